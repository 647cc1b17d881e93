package N6;

import java.io.IOException;

/**
 * Stands for Coil's BitmapFactoryDecoder.ExceptionCatchingSource (package-private in the library):
 * an okio ForwardingSource that records the exception a read throws in r before rethrowing it,
 * because BitmapFactory swallows read errors.
 */
public final class y_2 extends okio.ForwardingSource {
    public Exception r;

    public y_2(okio.Source delegate) {
        super(delegate);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.r = e;
            throw e;
        }
    }
}
