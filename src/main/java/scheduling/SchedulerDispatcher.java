// Stands for kotlinx.coroutines' scheduler-backed dispatcher (SchedulerCoroutineDispatcher, the class of
// Dispatchers.Default): a CoroutineDispatcher handing every dispatch to the real one it wraps.
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SchedulerDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public SchedulerDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.delegate.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        this.delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
