package T3;

/**
 * Stands for Firebase Crashlytics' log task (CrashlyticsCore.log: the controller writes the message
 * with its time since start): kind 0 hands the message on to FirebaseCrashlytics.log.
 */
public final class p_2 implements Runnable {
    private final r_2 core;
    private final long elapsed;
    private final String message;
    private final int kind;

    public p_2(r_2 core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // FirebaseCrashlytics.log takes its own time since start.
        this.core.crashlytics.log(this.message);
    }
}
