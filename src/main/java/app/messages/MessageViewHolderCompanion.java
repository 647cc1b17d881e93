package app.messages;

/**
 * Holds no state; MessageViewHolder exposes one shared instance as its Companion.
 */
public final class MessageViewHolderCompanion {
}
