/*
 * Pairs a context with a Throwable. Each of D, k, n and p forwards unchanged to the wrapped
 * context, so it behaves exactly like that context while also carrying the exception field for
 * whoever reads it.
 */
package flow.core;

public final class ExceptionContext implements L5.i {
    public final L5.i context;
    public final Throwable exception;

    public ExceptionContext(L5.i coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.exception = th;
    }

    @Override
    public final Object D(Object obj, kotlin.jvm.functions.Function2 operation) {
        return this.context.D(obj, operation);
    }

    @Override
    public final L5.i k(L5.h_2 key) {
        return this.context.k(key);
    }

    @Override
    public final L5.g_2 n(L5.h_2 key) {
        return this.context.n(key);
    }

    @Override
    public final L5.i p(L5.i coroutineContext) {
        return this.context.p(coroutineContext);
    }
}
