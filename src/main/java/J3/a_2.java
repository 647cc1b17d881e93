package J3;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stands for Firebase analytics-ktx's holder of the shared FirebaseAnalytics (Firebase.analytics):
 * a is the instance once created, b the lock it is created under.
 */
public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
