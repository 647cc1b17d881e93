package app.session;

/**
 * A load's outcome flag: ResultHandler kind 9 marks it failed.
 */
public final class LoadState {
    public boolean failed;
}
