package retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stands for Retrofit's Platform on Android: callbackExecutor posts to the main thread,
 * builtInFactories the platform's default factories.
 */
public final class Platform {
    public static final Executor callbackExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };
    public static final BuiltInFactories builtInFactories = new BuiltInFactories();

    private Platform() {
    }
}
