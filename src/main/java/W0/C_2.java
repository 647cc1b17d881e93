package W0;

import androidx.work.PeriodicWorkRequest;

/** Stands for WorkManager's PeriodicWorkRequest: request is the real one. */
public final class C_2 {
    public final PeriodicWorkRequest request;

    public C_2(PeriodicWorkRequest request) {
        this.request = request;
    }
}
