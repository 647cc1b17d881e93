/*
 * Scope whose x returns true for every FlowCancellationException and leaves all other throwables
 * to t.
 */
package flow.core;

public final class AbortTolerantScope extends l6.r_2 {
    @Override
    public final boolean x(Throwable th) {
        if (th instanceof FlowCancellationException) {
            return true;
        }
        return t(th);
    }

    public AbortTolerantScope(L5.d_2 continuation, L5.i coroutineContext) {
        super(continuation, coroutineContext);
    }
}
