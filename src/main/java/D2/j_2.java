package D2;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stands for Play services' TaskExecutors: a = MAIN_THREAD. */
public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private j_2() {
    }
}
