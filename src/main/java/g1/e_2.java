package g1;

import androidx.work.impl.utils.NetworkRequestCompat;

/**
 * Stands for WorkManager's NetworkRequestCompat (a wrapped android.net.NetworkRequest, or none):
 * b is the lock its companion's network requests are built under.
 */
public final class e_2 {
    public static final Object b = new Object();

    public final NetworkRequestCompat compat;

    public e_2(Object wrapped) {
        this.compat = new NetworkRequestCompat(wrapped);
    }
}
