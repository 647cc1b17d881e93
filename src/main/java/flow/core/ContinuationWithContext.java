/*
 * Continuation whose j reports its own stored context while o forwards results unchanged to the
 * wrapped delegate. g returns the delegate only when it is an N5.d_2, otherwise null.
 * invokeWithContext uses it to run blocks under a merged context.
 */
package flow.core;

public final class ContinuationWithContext implements L5.d_2, N5.d_2 {
    public final L5.d_2 delegate;
    public final L5.i context;

    public ContinuationWithContext(L5.d_2 continuation, L5.i coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final N5.d_2 g() {
        L5.d_2 continuation = this.delegate;
        if (continuation instanceof N5.d_2) {
            return (N5.d_2) continuation;
        }
        return null;
    }

    @Override
    public final L5.i j() {
        return this.context;
    }

    @Override
    public final void o(Object obj) {
        this.delegate.o(obj);
    }
}
