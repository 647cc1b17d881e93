/*
 * Suspension frame for ContextCardRepository.getContextCard. Its public fields carry the
 * repository, a value, a card, a count and the step label across suspensions, and resuming calls
 * that method again with this frame.
 */
package app.session;

import com.solletor.elnolix.lectiokit.model.ContextCard;

public final class ContextCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContextCardRepository contactService;
    public Object value;
    public ContextCard card;
    public int count;
    public Object result;
    public int label;
    public final ContextCardRepository owner;

    public ContextCardContinuation(ContextCardRepository contextCardRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = contextCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object context) {
        this.result = context;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, and the resumed call reads its saved locals back from
        // this frame.
        return this.owner.getContextCard(null, this);
    }
}
