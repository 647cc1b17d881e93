#!/usr/bin/env python3
"""Writes pom.xml's flat list of library dependencies, resolved the way Gradle resolves them.

Plain Maven can't resolve the AndroidX tree: sibling modules pin each other to exact versions
and many POMs name AARs without their type. This script walks the POMs (fetched through Maven
itself, one batch per level), lets the highest requested version of each module win (an exact pin
counts as that version, a POM's dependencyManagement constrains modules that are in the graph),
and rewrites the part of pom.xml between the BEGIN/END LIBRARIES markers: every module with its
real type and an exclusion of *:*. Run it only when build/libraries.txt changes.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    main, _, qualifier = v.partition("-")
    nums = [int(p) if p.isdigit() else 0 for p in main.split(".")]
    nums += [0] * (6 - len(nums))
    # a release outranks its alpha, beta and rc; other suffixes (-android, -jre) count as releases
    pre = re.match(r"(alpha|beta|rc|m)\d*", qualifier.lower())
    return nums + ([0, qualifier] if pre else [1, qualifier])


def clean_version(v):
    v = v.strip()
    if v.startswith("["):
        v = v[1:].split(",")[0].rstrip("]) ")
    elif v.startswith("("):
        v = v[1:].split(",")[0]
    return v.strip()


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in coords)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>fetch</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "dependency:resolve", "-Dsilent=true"], cwd=d, check=False)


class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        root = ET.parse(pom_path(g, a, v)).getroot()
        self.props = {}
        self.managed = {}
        parent = root.find(NS + "parent")
        if parent is not None:
            pg, pa, pv = (parent.findtext(NS + x) for x in ("groupId", "artifactId", "version"))
            fetch([(pg, pa, pv)])
            p = Pom(pg, pa, pv)
            self.props.update(p.props)
            self.managed.update(p.managed)
        for prop in root.findall(NS + "properties/*"):
            self.props[prop.tag.replace(NS, "")] = (prop.text or "").strip()
        self.props.update({"project.version": v, "version": v, "project.groupId": g, "pom.version": v})
        self.packaging = self.sub(root.findtext(NS + "packaging") or "jar")
        for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            dg, da, dv = (self.sub(d.findtext(NS + x) or "") for x in ("groupId", "artifactId", "version"))
            if d.findtext(NS + "scope") == "import":
                fetch([(dg, da, clean_version(dv))])
                self.managed.update(Pom(dg, da, clean_version(dv)).managed)
            elif dv:
                self.managed[(dg, da)] = clean_version(dv)
        self.deps = []
        for d in root.findall(f"{NS}dependencies/{NS}dependency"):
            scope = d.findtext(NS + "scope") or "compile"
            if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "") == "true":
                continue
            dg, da = self.sub(d.findtext(NS + "groupId")), self.sub(d.findtext(NS + "artifactId"))
            dv = self.sub(d.findtext(NS + "version") or "") or self.managed.get((dg, da), "")
            self.deps.append((dg, da, clean_version(dv)))

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()


def main():
    wanted = []
    for line in open(os.path.join(HERE, "libraries.txt")):
        line = line.split("#")[0].strip()
        if line:
            wanted.append(tuple(line.split(":")))
    requested = {}   # (g, a) -> set of versions
    constraints = {}  # (g, a) -> set of versions from dependencyManagement
    poms = {}
    for g, a, v in wanted:
        requested.setdefault((g, a), set()).add(v)
    while True:
        chosen = {}
        for ga, vs in requested.items():
            allv = vs | constraints.get(ga, set())
            chosen[ga] = max(allv, key=vkey)
        missing = [(g, a, v) for (g, a), v in chosen.items() if (g, a, v) not in poms]
        if not missing:
            break
        fetch(missing)
        for g, a, v in missing:
            p = poms[(g, a, v)] = Pom(g, a, v)
            for dg, da, dv in p.deps:
                if dv:
                    requested.setdefault((dg, da), set()).add(dv)
            for (mg, ma), mv in p.managed.items():
                if mg.startswith("androidx.") and g.startswith("androidx."):
                    constraints.setdefault((mg, ma), set()).add(mv)
        # only modules reachable from the wanted ones through the chosen versions stay
        reach, todo = set(), [(g, a) for g, a, _ in wanted]
        while todo:
            ga = todo.pop()
            if ga in reach:
                continue
            reach.add(ga)
            v = max(requested[ga] | constraints.get(ga, set()), key=vkey)
            if (ga[0], ga[1], v) in poms:
                todo += [(dg, da) for dg, da, _ in poms[(ga[0], ga[1], v)].deps]
        requested = {ga: vs for ga, vs in requested.items() if ga in reach}
    out = []
    for (g, a), v in sorted(chosen.items()):
        p = poms[(g, a, v)]
        if p.packaging == "pom":
            continue
        typ = "aar" if p.packaging == "aar" else "jar"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>")
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    start, end = "<!-- BEGIN LIBRARIES (build/resolve-deps.py) -->", "<!-- END LIBRARIES -->"
    i, j = pom.index(start) + len(start), pom.index(end)
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom[:i] + "\n" + "\n".join(out) + "\n    " + pom[j:])
    print(f"{len(out)} libraries written to pom.xml")


if __name__ == "__main__":
    main()
