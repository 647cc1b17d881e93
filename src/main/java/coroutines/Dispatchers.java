// Stands for kotlinx.coroutines.Dispatchers (Default = Dispatchers.getDefault()).
package coroutines;

import scheduling.SchedulerDispatcher;

public final class Dispatchers {
    public static final SchedulerDispatcher Default = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    /** Dispatchers.Main (added by mainshell for ProfilePictureView). */
    public static final kotlinx.coroutines.MainCoroutineDispatcher primary = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
