package L6;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands for okio's BufferedSource as Coil's image source hands it out: F = inputStream(). It is
 * itself an okio Source reading from that buffered source (source is the real one).
 */
public final class j_2 implements okio.Source {
    public final okio.BufferedSource source;

    public j_2(okio.BufferedSource source) {
        this.source = source;
    }

    public final InputStream F() {
        return this.source.inputStream();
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
