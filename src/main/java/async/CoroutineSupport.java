package async;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Stands for kotlinx.coroutines' ExecutorsKt: {@code fromExecutor} is {@code Executor.asCoroutineDispatcher()}. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static CoroutineDispatcher fromExecutor(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
