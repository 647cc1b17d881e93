#!/usr/bin/env python3
"""Does for the Maven build what the Android Gradle plugin would (run in generate-sources).

1. Unpacks each library AAR's classes (target/aars, copied there by maven-dependency-plugin) into
   target/classes, and a copy of its res/ into target/aar-res with the edits Debian's aapt 1 needs.
2. Builds target/android-extra.apk: a package `android` declaring the framework attributes newer
   than Debian's framework-res, with their ids read from android-all's android.R$attr.
3. Merges the libraries' manifests into the app's, as the Android Gradle plugin does:
   target/merged/AndroidManifest.xml, the manifest Robolectric starts the app from.
4. Runs aapt on it: R.java for the app and every library package, and target/elnolix-res.apk.
5. Puts the sources to compile together in target/sources: src/main/java less the files listed in
   build/not-yet-built.txt.
6. Builds stubs/native (the stand-in for libElnolixKitJNI) into target/native.
Usage: prepare.py ANDROID_ALL_JAR (the build directory is $BUILD_DIR, by default target/)
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.environ.get("BUILD_DIR") or os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def run(*cmd):
    # aapt warns by the thousand about the library resources: show its output only when it fails
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        errors = [l for l in (done.stdout + done.stderr).splitlines() if "error" in l.lower()]
        sys.exit("\n".join(errors) + "\nfailed: " + " ".join(cmd[:2]))


def patch_values(text):
    text = re.sub(r"<id\b", '<item type="id"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    # a styleable that redeclares an android: attribute may not give it a format
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    return text


def unpack_aars():
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    res_root = os.path.join(TARGET, "aar-res")
    packages, res_dirs, macros = [], [], {}
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            stamp = os.path.join(TARGET, "aars", "." + name)
            if not os.path.exists(stamp):
                for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                    with z.open(jar) as src, open(os.path.join(TARGET, "aars", "tmp.jar"), "wb") as dst:
                        shutil.copyfileobj(src, dst)
                    with zipfile.ZipFile(os.path.join(TARGET, "aars", "tmp.jar")) as j:
                        for member in j.namelist():
                            if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                                j.extract(member, classes)
                open(stamp, "w").close()
            manifest = z.read("AndroidManifest.xml").decode() if "AndroidManifest.xml" in names else ""
            m = re.search(r'package="([^"]+)"', manifest)
            if m:
                packages.append(m.group(1))
            res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res_files:
                continue
            out = os.path.join(res_root, name)
            if not os.path.exists(out):
                for n in res_files:
                    folder = n.split("/")[1]
                    v = re.search(r"-v(\d+)", folder)
                    if v and int(v.group(1)) >= 30:
                        continue
                    z.extract(n, out)
            res_dirs.append(os.path.join(out, "res"))
    # material keeps some values as <macro>: put their values in place
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
                macros[k] = v.strip()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            if "/values" in f:
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", patch_values(new))
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
    return packages, res_dirs


def android_extra(android_all):
    apk = os.path.join(TARGET, "android-extra.apk")
    if os.path.exists(apk):
        return apk
    known = set(re.findall(r"attr/(\w+)", subprocess.run(
        ["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))
    javap = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$attr"],
                           capture_output=True, text=True, check=True).stdout
    attrs = [(n, int(i)) for n, i in re.findall(r"public static final int (\w+) = (-?\d+);", javap) if n not in known]
    d = os.path.join(TARGET, "android-extra")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    with open(os.path.join(d, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    fmt = "reference|string|integer|boolean|color|float|dimension|fraction"
    with open(os.path.join(d, "res", "values", "attrs.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <attr name="{n}" format="{fmt}"/>\n' for n, _ in attrs) + "</resources>\n")
    with open(os.path.join(d, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <public type="attr" name="{n}" id="0x{i & 0xffffffff:08x}"/>\n'
                                          for n, i in attrs) + "</resources>\n")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"), "-S", os.path.join(d, "res"),
        "-F", apk)
    return apk


def resources(packages, res_dirs, extra):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", os.path.join(TARGET, "merged", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--auto-add-overlay", "--no-version-vectors", "-I", FRAMEWORK, "-I", extra,
            "--extra-packages", ":".join(sorted(set(packages) - {"com.solletor.elnolix"})),
            "-F", os.path.join(TARGET, "elnolix-res.apk")]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    run(*cmd)


ANDROID = "{http://schemas.android.com/apk/res/android}"


def merge_manifests():
    import xml.etree.ElementTree as ET
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    app = ET.parse(os.path.join(ROOT, "src/main/AndroidManifest.xml")).getroot()
    package = app.get("package")
    application = app.find("application")

    def key(e):
        return e.tag, e.get(ANDROID + "name")

    def merge_into(parent, child):
        for have in parent:
            if key(have) == key(child) and key(child)[1] is not None:
                for grandchild in child:
                    merge_into(have, grandchild)
                return
            if child.get(ANDROID + "name") is None and ET.tostring(have) == ET.tostring(child):
                return
        parent.append(child)

    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            if "AndroidManifest.xml" not in z.namelist():
                continue
            text = z.read("AndroidManifest.xml").decode().replace("${applicationId}", package)
        lib = ET.fromstring(text)
        for e in lib:
            if e.tag == "application":
                for child in e:
                    merge_into(application, child)
            elif e.tag in ("uses-permission", "queries"):
                merge_into(app, e)
    out = os.path.join(TARGET, "merged")
    os.makedirs(out, exist_ok=True)
    ET.ElementTree(app).write(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8", xml_declaration=True)


def sources():
    out = os.path.join(TARGET, "sources")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/java"), out, copy_function=os.link)
    for line in open(os.path.join(ROOT, "build/not-yet-built.txt")):
        line = line.split("#")[0].strip()
        if line:
            path = os.path.join(out, line)
            if os.path.isdir(path):
                shutil.rmtree(path)
            elif os.path.exists(path):
                os.remove(path)


def native():
    out = os.path.join(TARGET, "native")
    os.makedirs(out, exist_ok=True)
    home = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    run("gcc", "-shared", "-fPIC", "-O2", "-I", os.path.join(home, "include"), "-I", os.path.join(home, "include", "linux"),
        "-o", os.path.join(out, "libElnolixKitJNI.so"), *glob.glob(os.path.join(ROOT, "stubs/native/*.c")))


if __name__ == "__main__":
    packages, res_dirs = unpack_aars()
    merge_manifests()
    resources(packages, res_dirs, android_extra(sys.argv[1]))
    sources()
    native()
