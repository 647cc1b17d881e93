package util.concurrent;

import java.util.concurrent.Executor;

// Runs each task right away on the calling thread
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    /**
     * There is no queue and no thread switch. Exceptions from the task reach the caller.
     */
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
