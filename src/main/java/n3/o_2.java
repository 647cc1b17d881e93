package n3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands for Play Core's service connection manager: a() is the handler its requests are posted
 * to (the real AppUpdateManager binds the Play Store service itself).
 */
public final class o_2 {
    private Handler handler;

    public final synchronized Handler a() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }
}
