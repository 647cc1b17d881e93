package f1;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stands for Play services' Tasks: s = forException. */
public final class f_2 {
    private f_2() {
    }

    public static <T> Task<T> s(Exception exception) {
        return Tasks.forException(exception);
    }
}
