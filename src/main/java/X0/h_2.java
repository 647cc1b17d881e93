/*
 * Unwraps the app's configuration holder and passes the real Configuration, the database and the
 * scheduler list on to WorkManager's Schedulers.schedule.
 */
package X0;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Stands for WorkManager's Schedulers: b = schedule(configuration, workDatabase, schedulers). */
public final class h_2 {

    private h_2() {
    }

    public static void b(q.Config configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration.configuration, workDatabase, schedulers);
    }
}
