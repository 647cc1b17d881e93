package M6;

/**
 * Stands for okio's ZipEntry (okio.internal) as the zip reader reads it: a the canonical path, h the
 * local header's offset; entry is the real okio ZipEntry.
 */
public final class g_2 {
    public final okio.internal.ZipEntry entry;
    public final okio.Path a;
    public final long h;

    public g_2(okio.internal.ZipEntry entry) {
        this.entry = entry;
        this.a = entry.getCanonicalPath();
        this.h = entry.getOffset();
    }
}
