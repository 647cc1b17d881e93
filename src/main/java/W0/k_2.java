package W0;

import androidx.work.Tracer;

/** Stands for WorkManager's Tracer (Configuration.tracer). */
public final class k_2 {
    public final Tracer tracer;

    public k_2(Tracer tracer) {
        this.tracer = tracer;
    }
}
