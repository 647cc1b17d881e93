package app.elnolix.dispatch;

/**
 * Stands for Firebase Crashlytics' merged core task (CrashlyticsCore's worker Runnables); kind 7 is
 * logException: the throwable is recorded as a non-fatal through the real FirebaseCrashlytics.
 */
public final class DispatchTask implements Runnable {
    private final T3.r_2 core;
    private final int kind;
    private final Throwable throwable;

    public DispatchTask(T3.r_2 core, int kind, Throwable throwable) {
        this.core = core;
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        this.core.crashlytics.recordException(this.throwable);
    }
}
