package A0;

import java.util.concurrent.Executor;

/** Stands for WorkManager's SerialExecutor (the serial task executor): hands each task on to it. */
public final class A_2 implements Executor {
    public final Executor executor;

    public A_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
