package L6;

import java.io.IOException;

/**
 * Stands for okio's RealBufferedSource (what Okio.buffer(source) returns), with the reads the zip
 * reader calls: m = readIntLe, D = readShortLe, n = readLongLe, J = skip, G = readUtf8(byteCount);
 * each hands on to a real okio buffered source. It is itself an okio Source reading through that
 * buffer.
 */
public final class C_2 implements okio.Source {
    public final okio.BufferedSource source;

    public C_2(okio.Source upstream) {
        this.source = okio.Okio.buffer(upstream);
    }

    public final int m() throws IOException {
        return this.source.readIntLe();
    }

    public final short D() throws IOException {
        return this.source.readShortLe();
    }

    public final long n() throws IOException {
        return this.source.readLongLe();
    }

    public final void J(long byteCount) throws IOException {
        this.source.skip(byteCount);
    }

    public final String G(int byteCount) throws IOException {
        return this.source.readUtf8(byteCount);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return this.source.read(sink, byteCount);
    }

    @Override
    public okio.Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
