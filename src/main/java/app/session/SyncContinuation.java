/*
 * Holds the suspended state of DecodingFlowCollector.emit: the collector to re-enter, the
 * state-machine label and the value delivered when it resumes.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SyncContinuation extends ContinuationImpl {
    public final DecodingFlowCollector owner;
    public int label;
    public Object result;

    public SyncContinuation(DecodingFlowCollector decodingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = decodingFlowCollector;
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
