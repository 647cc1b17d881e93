package M6;

/**
 * Stands for okio's EocdRecord (package-private in okio.internal): a zip's end of central directory
 * record, a the entry count, b the central directory's offset, c the comment's byte count.
 */
public final class d_2 {
    public final long a;
    public final long b;
    public final int c;

    public d_2(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
