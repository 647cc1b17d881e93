package app.session;

/**
 * Where ResultHandler kind 1 forwards each value it receives, unchanged.
 */
public interface ResultChannel {
    void send(Object value);
}
