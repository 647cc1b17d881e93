package k1;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands for Coil's ExifInterfaceInputStream (package-private in the library): hands every read on
 * to the wrapped stream, but answers available() with a large number until the end is reached, so
 * ExifInterface reads the stream without asking for its length.
 */
public final class j_2 extends InputStream {
    private static final int GIGABYTE_IN_BYTES = 1024 * 1024 * 1024;

    private final InputStream delegate;
    private int availableBytes = GIGABYTE_IN_BYTES;

    public j_2(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        return interceptBytesRead(this.delegate.read());
    }

    @Override
    public int read(byte[] b) throws IOException {
        return interceptBytesRead(this.delegate.read(b));
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return interceptBytesRead(this.delegate.read(b, off, len));
    }

    @Override
    public long skip(long n) throws IOException {
        return this.delegate.skip(n);
    }

    @Override
    public int available() {
        return this.availableBytes;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    private int interceptBytesRead(int bytesRead) {
        if (bytesRead == -1) {
            this.availableBytes = 0;
        }
        return bytesRead;
    }
}
