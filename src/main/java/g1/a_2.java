package g1;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

/**
 * Stands for WorkManager's EnqueueRunnable: a = enqueue(continuation) (the body of
 * WorkContinuationImpl.enqueue's operation).
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(WorkContinuationImpl continuation) {
        EnqueueRunnable.enqueue(continuation);
    }
}
