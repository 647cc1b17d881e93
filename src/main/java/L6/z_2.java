package L6;

import java.io.IOException;

/**
 * Stands for okio's PeekSource (internal in okio): reads ahead in the upstream buffered source
 * without consuming it (the real BufferedSource.peek()).
 */
public final class z_2 implements okio.Source {
    private final okio.BufferedSource peek;

    public z_2(C_2 upstream) {
        this.peek = upstream.source.peek();
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return this.peek.read(sink, byteCount);
    }

    @Override
    public okio.Timeout timeout() {
        return this.peek.timeout();
    }

    @Override
    public void close() throws IOException {
        this.peek.close();
    }
}
