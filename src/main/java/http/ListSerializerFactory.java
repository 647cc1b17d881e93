package http;

/**
 * The value SerializerFactory's kind 23 creates, a new one on each call. Nothing in the app names
 * that kind or reads any member of the value, so it carries none.
 */
public final class ListSerializerFactory {
}
