package a1;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands for WorkManager's SystemJobScheduler helpers (the library keeps them package-private or
 * private): u = its log tag, c = getPendingJobs (the scheduler's pending jobs that belong to
 * WorkManager's SystemJobService, or null when they can't be read), b = cancelJobById (a failure is
 * logged, not thrown). Reads go through the real JobSchedulerExtKt.getSafePendingJobs.
 */
public final class e_2 {
    public static final String u = Logger.tagWithPrefix("SystemJobScheduler");

    private e_2() {
    }

    public static ArrayList<JobInfo> c(Context context, JobScheduler jobScheduler) {
        List<JobInfo> pendingJobs = JobSchedulerExtKt.getSafePendingJobs(jobScheduler);
        if (pendingJobs == null) {
            return null;
        }
        ArrayList<JobInfo> workManagerJobs = new ArrayList<>(pendingJobs.size());
        ComponentName jobService = new ComponentName(context, SystemJobService.class);
        for (JobInfo jobInfo : pendingJobs) {
            if (jobService.equals(jobInfo.getService())) {
                workManagerJobs.add(jobInfo);
            }
        }
        return workManagerJobs;
    }

    public static void b(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable throwable) {
            Logger.get().error(u, String.format(Locale.getDefault(), "Exception while trying to cancel job (%d)", id), throwable);
        }
    }
}
