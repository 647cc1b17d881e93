package app.session;

import app.cache.CacheFlowCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;

/**
 * Suspension state for a call into CacheFlowCollector.emit.
 */
public final class CacheContinuation extends ContinuationImpl {
    public final CacheFlowCollector owner;
    public int label;
    public Object result;

    public CacheContinuation(CacheFlowCollector cacheFlowCollector, Continuation continuation) {
        this.owner = cacheFlowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The item argument is null on this path, so emit can only rely on the state kept in this
        // continuation.
        return this.owner.emit(null, this);
    }
}
