package L6;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands for okio's RealBufferedSource.inputStream() (an R8-merged anonymous InputStream; kind 1 is
 * the buffered source's): every read hands on to the real buffered source's input stream.
 */
public final class g_2 extends InputStream {
    public final int kind;
    private final InputStream stream;

    public g_2(C_2 source, int kind) {
        this.kind = kind;
        this.stream = source.source.inputStream();
    }

    @Override
    public int read() throws IOException {
        return this.stream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return this.stream.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }
}
