package I3;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Stands for com.google.firebase.FirebaseApp: c() is getInstance() (the default app), a() its
 * not-deleted check, a its application context. Hands on to the real FirebaseApp.
 */
public final class g_2 {
    public final FirebaseApp app;
    public final Context a;

    private g_2(FirebaseApp app) {
        this.app = app;
        this.a = app.getApplicationContext();
    }

    public static g_2 c() {
        return new g_2(FirebaseApp.getInstance());
    }

    public final void a() {
        // getApplicationContext() checks that the app is not deleted, and throws if it is.
        this.app.getApplicationContext();
    }
}
