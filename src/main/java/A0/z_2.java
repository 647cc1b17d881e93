package A0;

/**
 * A Crashlytics core task (R8-merged runnable, with a kind), run on the core's common worker.
 * Kind 8: sets the user id (CrashlyticsCore.setUserId), handed on to the real FirebaseCrashlytics.
 */
public final class z_2 implements Runnable {
    public final Object p;
    public final int kind;
    public final Object q;

    public z_2(Object target, int kind, Object argument) {
        this.p = target;
        this.kind = kind;
        this.q = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                ((T3.r_2) this.p).crashlytics.setUserId((String) this.q);
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
