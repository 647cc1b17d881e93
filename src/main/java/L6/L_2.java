package L6;

import java.util.Map;

/**
 * Stands for okio's ZipFileSystem(zipPath, fileSystem, entries): a read-only file system over the
 * indexed entries of one zip file. Hands on to the real okio.ZipFileSystem (no archive comment).
 */
public final class L_2 extends okio.ForwardingFileSystem {

    public L_2(okio.Path zipPath, okio.FileSystem fileSystem, Map<okio.Path, okio.internal.ZipEntry> entries) {
        super(new okio.ZipFileSystem(zipPath, fileSystem, entries, null));
    }
}
