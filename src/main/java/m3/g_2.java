package m3;

import com.google.android.gms.tasks.Task;

/**
 * Play app-update's service request runnables (R8-merged, with a kind). Kind 0: requestUpdateInfo
 * (the real AppUpdateManager.getAppUpdateInfo); kind 1: completeUpdate (the real
 * AppUpdateManager.completeUpdate); kind 2: runs a request on the service connection, failing its
 * task if the request throws. The real task's outcome is handed to the completion source.
 */
public final class g_2 implements Runnable {
    public final Object p;
    public final D2.i q;
    public final D2.i r;
    public final Object s;
    public final int kind;

    public g_2(k_2 service, D2.i source, String packageName, D2.i resultSource) {
        this.p = service;
        this.q = source;
        this.s = packageName;
        this.r = resultSource;
        this.kind = 0;
    }

    public g_2(Object target, D2.i source, D2.i resultSource, Object argument, int kind) {
        this.p = target;
        this.q = source;
        this.r = resultSource;
        this.s = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                forward(((k_2) this.p).manager.getAppUpdateInfo());
                return;
            case 1:
                forward(((k_2) this.p).manager.completeUpdate());
                return;
            default:
                try {
                    ((Runnable) this.s).run();
                } catch (RuntimeException e) {
                    this.r.trySetException(e);
                }
        }
    }

    private void forward(Task<?> task) {
        D2.i resultSource = this.r;
        task.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                resultSource.trySetResult(done.getResult());
            } else {
                Exception e = done.getException();
                resultSource.trySetException(e != null ? e : new g2.f_2(-100));
            }
        });
    }
}
