/*
 * Suspension frame for ContextCardRepository.refreshIfStale. Its public fields carry the
 * repository, a card, a key and the step label across suspensions, and resuming calls that method
 * again with this frame.
 */
package app.session;

import com.solletor.elnolix.lectiokit.model.ContextCard;

public final class ContextCardLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContextCardRepository contactService;
    public ContextCard card;
    public String key;
    public Object result;
    public int label;
    public final ContextCardRepository owner;

    public ContextCardLookupContinuation(ContextCardRepository contextCardRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = contextCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object context) {
        this.result = context;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null here, and the resumed call reads its saved locals back
        // from this frame.
        return this.owner.refreshIfStale(null, null, this);
    }
}
