package M6;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Path;
import okio.internal.ZipEntry;

/**
 * Stands for okio's ZipFiles (okio.internal.ZipFilesKt): c = the hex form of a signature ("0x" and
 * the value in base 16), d = readCentralDirectoryZipEntry (the real one), b = buildIndex (private in
 * okio, written as it does it: every entry by path, with directory entries made for missing parents
 * and each child listed under its parent).
 */
public final class b_2 {

    private b_2() {
    }

    public static String c(int value) {
        return "0x" + Integer.toString(value, 16);
    }

    public static g_2 d(L6.C_2 source) throws IOException {
        return new g_2(okio.internal.ZipFilesKt.readCentralDirectoryZipEntry(source.source));
    }

    public static Map<Path, ZipEntry> b(List<g_2> entries) {
        Path root = Path.get("/");
        Map<Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        List<g_2> sorted = new ArrayList<>(entries);
        sorted.sort((x, y) -> x.a.compareTo(y.a));
        for (g_2 item : sorted) {
            ZipEntry entry = item.entry;
            ZipEntry replaced = result.put(entry.getCanonicalPath(), entry);
            if (replaced != null) {
                continue;
            }
            ZipEntry child = entry;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parentEntry = result.get(parentPath);
                if (parentEntry != null) {
                    parentEntry.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parentEntry = directory(parentPath);
                result.put(parentPath, parentEntry);
                parentEntry.getChildren().add(child.getCanonicalPath());
                child = parentEntry;
            }
        }
        return result;
    }

    /** ZipEntry(canonicalPath = path, isDirectory = true) with okio's defaults for the rest. */
    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }
}
