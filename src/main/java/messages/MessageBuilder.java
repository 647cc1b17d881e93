package messages;

/**
 * The app's own R8 outlined string helpers again: all members come from text.MessageBuilder.
 */
public final class MessageBuilder extends text.MessageBuilder {
}
