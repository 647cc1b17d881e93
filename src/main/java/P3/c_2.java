package P3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stands for Firebase Crashlytics' FirebaseCrashlytics: a() is getInstance(), a its core (T3.r_2,
 * CrashlyticsCore) wrapping the real instance.
 */
public final class c_2 {
    private static c_2 instance;

    public final T3.r_2 a;

    private c_2(FirebaseCrashlytics crashlytics) {
        this.a = new T3.r_2(crashlytics);
    }

    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2(FirebaseCrashlytics.getInstance());
        }
        return instance;
    }
}
