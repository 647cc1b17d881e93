package a1;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

/**
 * Stands for WorkManager's JobSchedulerExtKt: b = getWmJobScheduler (from API 34 the scheduler of
 * WorkManager's own job namespace).
 */
public final class b_2 {
    private b_2() {
    }

    public static JobScheduler b(Context context) {
        return JobSchedulerExtKt.getWmJobScheduler(context);
    }
}
