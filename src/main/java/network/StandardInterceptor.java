package network;

import android.os.Build;

import java.util.Locale;

import net.RequestInterceptor;
import net.ServerResponse;

/**
 * The standard headers every backend request carries (R8-merged interceptors, with a kind):
 * kind 1 Accept-Language (the device's language), kind 2 User-Agent (the app and Android version).
 */
public final class StandardInterceptor implements RequestInterceptor {
    public final int kind;

    public StandardInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final ServerResponse intercept(InterceptorChain chain) {
        try {
            okhttp3.Request.Builder builder = chain.request.newBuilder();
            switch (this.kind) {
                case 1:
                    builder.header("Accept-Language", Locale.getDefault().toLanguageTag());
                    break;
                case 2:
                    builder.header("User-Agent", "Elnolix (Android " + Build.VERSION.RELEASE + ")");
                    break;
                default:
                    throw new IllegalStateException("Unknown interceptor kind " + this.kind);
            }
            return chain.proceed(builder.build());
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
