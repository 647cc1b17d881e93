package W0;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * Stands for WorkManager's PeriodicWorkRequest.Builder (kind 1; R8 merged the request builders):
 * b is the work spec being filled in, b() builds the real PeriodicWorkRequest from it.
 */
public final class w_2 {
    public final int kind;
    public final Class<? extends ListenableWorker> workerClass;
    public final f1.o_2 b;

    public w_2(int kind, Class<? extends ListenableWorker> workerClass) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown request builder kind " + kind);
        }
        this.kind = kind;
        this.workerClass = workerClass;
        this.b = new f1.o_2(workerClass.getName());
    }

    public final C_2 b() {
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(this.workerClass,
                this.b.h, TimeUnit.MILLISECONDS, this.b.i_2, TimeUnit.MILLISECONDS);
        if (this.b.j != null) {
            builder.setConstraints(this.b.j.a);
        }
        if (this.b.e != null) {
            builder.setInputData(this.b.e.a);
        }
        return new C_2(builder.build());
    }
}
