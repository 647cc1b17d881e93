/*
 * Holds the suspended state of CacheFlowCollector.emit: the owner to re-enter, the state-machine
 * label and the value delivered when it resumes.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CacheContinuation extends ContinuationImpl {
    public final CacheFlowCollector owner;
    public int label;
    public Object result;

    public CacheContinuation(CacheFlowCollector cacheFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = cacheFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resuming calls emit again with null and this continuation, which carries the saved label
        // and result.
        return this.owner.emit(null, this);
    }
}
