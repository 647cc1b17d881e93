/*
 * Suspension frame for ContextCardRepository.fetchDownloadForContact. Its public fields carry the
 * repository, the contact and the step label across a suspension, and resuming calls that method
 * again with this frame.
 */
package app.session;

import com.solletor.elnolix.lectiokit.model.Contact;

public final class ContactLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContextCardRepository contactService;
    public Contact contact;
    public Object result;
    public int label;
    public final ContextCardRepository owner;

    public ContactLookupContinuation(ContextCardRepository contextCardRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = contextCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object context) {
        this.result = context;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The contact argument is null here, and the resumed call reads its saved state back from
        // this frame.
        return this.owner.fetchDownloadForContact(null, this);
    }
}
