package D2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stands for Play services' TaskCompletionSource: a is its task. */
public final class i extends TaskCompletionSource<Object> {
    public final Task<Object> a = getTask();
}
