/*
 * Lazily produces objects by index. Indexes 0 to 2 build a ViewModelFactory from a fragment and
 * its creator function. The second constructor sets index 3, whose branch runs an HTTP/2 reader
 * loop over a connection and reader and then closes both. Indexes 0 and 1 are identical, and 2
 * differs only in skipping the null check on the fragment.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class ViewModelFactorySupplier implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final Object extra;
    public final Object target;

    /**
     * Only indexes 0 to 2 fit what this constructor stores. Any other index reaches the
     * reader-loop branch, whose cast of a fragment throws ClassCastException.
     */
    public ViewModelFactorySupplier(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function1 function1, int index) {
        this.index = index;
        this.target = fragment;
        this.extra = function1;
    }

    /**
     * extra and target swap roles here: extra holds the connection, and target holds the reader.
     */
    public ViewModelFactorySupplier(okhttp3.internal.http2.Http2Connection connection, okhttp3.internal.http2.Http2Reader reader) {
        this.index = 3;
        this.extra = connection;
        this.target = reader;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.extra;
                androidx.fragment.app.Fragment owner = (androidx.fragment.app.Fragment) this.target;
                // A null fragment throws here rather than inside the factory.
                Intrinsics.checkNotNullParameter(owner, "owner");
                return new ViewModelFactory(owner, function1);
            case 1:
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.extra;
                androidx.fragment.app.Fragment owner2 = (androidx.fragment.app.Fragment) this.target;
                Intrinsics.checkNotNullParameter(owner2, "owner");
                return new ViewModelFactory(owner2, function12);
            case 2:
                return new ViewModelFactory((androidx.fragment.app.Fragment) this.target, (kotlin.jvm.functions.Function1) this.extra);
            default:
                // Reads frames until the reader is exhausted, then closes the connection with the matching codes
                // OkHttp's HTTP/2 reader loop (Http2Connection.ReaderRunnable); the frames go to the
                // real connection's handler.
                okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) this.extra;
                okhttp3.internal.http2.Http2Reader reader = (okhttp3.internal.http2.Http2Reader) this.target;
                okhttp3.internal.http2.Http2Reader.Handler handler = connection.getReaderRunnable();
                try {
                    // The first frame must be a SETTINGS preface, and passing true makes nextFrame
                    // require it. A false return is turned into an IOException, which the catch
                    // below handles.
                    if (!reader.nextFrame(true, handler)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Empty body: all the work happens in nextFrame, which dispatches each frame
                    // to handler and returns false once no more frames can be read.
                    do {
                    } while (reader.nextFrame(false, handler));
                } catch (IOException e) {
                    // IOException closes with PROTOCOL_ERROR twice and returns normally. Other
                    // throwables close with INTERNAL_ERROR and are rethrown. A normal end uses
                    // NO_ERROR, CANCEL. The reader is closed on every path.
                    connection.close$okhttp(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return H5.x_2.a;
                } catch (Throwable th) {
                    connection.close$okhttp(okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    throw th;
                }
                // Reached only when the loop ends on a false return, meaning reading stopped
                // without an error.
                connection.close$okhttp(okhttp3.internal.http2.ErrorCode.NO_ERROR, okhttp3.internal.http2.ErrorCode.CANCEL, null);
                okhttp3.internal.Util.closeQuietly(reader);
                return H5.x_2.a;
        }
    }
}
