package m3;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Stands for Play app-update's AppUpdateManager implementation: a its update service (requests
 * reach the real AppUpdateManager through it), b its install-state listener registry, c the
 * context.
 */
public final class e_2 {
    public final k_2 a;
    public final c_2 b;
    public final Context c;
    public final AppUpdateManager manager;

    public e_2(Context context, AppUpdateManager manager) {
        this.c = context;
        this.manager = manager;
        this.a = new k_2(manager);
        this.b = new c_2(manager);
    }
}
