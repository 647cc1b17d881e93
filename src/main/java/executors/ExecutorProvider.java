/*
 * Supplies coroutine-ready executors to a dependency container through four shared instances, each
 * tied to one qualifier by its index. create looks up the Executor registered under that qualifier
 * and wraps it with CoroutineSupport.fromExecutor, so callers get the wrapped form rather than the
 * raw executor. The container must already hold an executor for the matching qualifier.
 */
package executors;

import kotlin.jvm.internal.Intrinsics;
import container.DependencyContainer;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import injection.InstanceFactory;
import injection.QualifiedKey;


import async.CoroutineSupport;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements InstanceFactory {
    /**
     * These constants fix the indices that create switches on: 0 background, 1 blocking, 2
     * lightweight and 3 UI.
     */
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(0);
    public static final ExecutorProvider BLOCKING = new ExecutorProvider(1);
    public static final ExecutorProvider LIGHTWEIGHT = new ExecutorProvider(2);
    public static final ExecutorProvider UI = new ExecutorProvider(3);
    // Selects which qualified executor this provider resolves.
    public final int index;

    @Override
    public final Object create(DependencyContainer componentContainer) {
        DependencyContainer container = componentContainer;
        switch (this.index) {
            case 0: {
                // The key pairs the qualifier class with Executor.class, so the lookup selects the
                // executor registered under that qualifier.
                Object executor = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                // A null result from the container throws here, before the cast and wrap can run.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineSupport.fromExecutor((Executor) executor);
            }
            case 1: {
                Object executor = container.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineSupport.fromExecutor((Executor) executor);
            }
            case 2: {
                Object executor = container.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineSupport.fromExecutor((Executor) executor);
            }
            // Index 3 and any other unmatched value resolve the UI executor, so a provider built
            // with an out-of-range index behaves as UI.
            default: {
                Object executor = container.get(new QualifiedKey(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineSupport.fromExecutor((Executor) executor);
            }
        }
    }

    /**
     * The constructor is public and does not validate its argument, so instances beyond the four
     * constants can be built with any index.
     */
    public ExecutorProvider(int i) {
        this.index = i;
    }
}
