package app.inbox;

/**
 * The inbox's navigation directions; the one action is ActionOpenThread.
 */
public abstract class MessageInboxFragmentDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ActionOpenThread actionOpenThread(com.solletor.elnolix.lectiokit.model.MessageThread messageThread) {
            return new ActionOpenThread(messageThread);
        }
    }
}
