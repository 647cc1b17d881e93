/*
 * Kotlin coroutine continuation for a suspending CollectorAdapter.collect call. On resume it
 * stores the incoming value in result, flags label and calls collect again with null and itself,
 * so collect can continue from its saved step.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AccountRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorAdapter collector;

    public AccountRefreshContinuation(CollectorAdapter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended collect
        this.label |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
