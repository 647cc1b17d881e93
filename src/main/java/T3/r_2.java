package T3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stands for Firebase Crashlytics' CrashlyticsCore behind FirebaseCrashlytics: d is its start time
 * (ms), o its workers (o.a the common worker; a(task) submits a task, which hands on to the real
 * FirebaseCrashlytics, itself asynchronous).
 */
public final class r_2 {
    public final FirebaseCrashlytics crashlytics;
    public final long d = System.currentTimeMillis();
    public final Workers o = new Workers();

    public r_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    /** CrashlyticsWorkers: a is the common worker. */
    public static final class Workers {
        public final Worker a = new Worker();
    }

    /** CrashlyticsWorker: a(task) is submit(task). */
    public static final class Worker {
        public final void a(Runnable task) {
            task.run();
        }
    }
}
