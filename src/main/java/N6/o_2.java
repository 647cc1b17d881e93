package N6;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for WorkManager's CancelWorkRunnable.forNameInline transaction block (an R8-merged
 * runnable; kind 8 is the one the code builds): every unfinished work of the unique name is
 * cancelled as the library's cancel(workManagerImpl, id) does it, through the real DAOs, Processor
 * and Schedulers: the work and everything depending on it is set CANCELLED unless already finished,
 * the running worker is stopped, and every scheduler drops it.
 */
public final class o_2 implements Runnable {
    public final WorkDatabase workDatabase;
    public final String name;
    public final X0.q workManager;
    public final int kind;

    public o_2(WorkDatabase workDatabase, String name, X0.q workManager, int kind) {
        this.workDatabase = workDatabase;
        this.name = name;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        WorkSpecDao workSpecDao = this.workDatabase.workSpecDao();
        for (String workSpecId : workSpecDao.getUnfinishedWorkWithName(this.name)) {
            List<String> idsToProcess = new ArrayList<>();
            idsToProcess.add(workSpecId);
            while (!idsToProcess.isEmpty()) {
                String id = idsToProcess.remove(idsToProcess.size() - 1);
                WorkInfo.State state = workSpecDao.getState(id);
                if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                    workSpecDao.setCancelledState(id);
                }
                idsToProcess.addAll(this.workDatabase.dependencyDao().getDependentWorkIds(id));
            }
            this.workManager.impl.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
            for (Scheduler scheduler : this.workManager.e) {
                scheduler.cancel(workSpecId);
            }
        }
    }
}
