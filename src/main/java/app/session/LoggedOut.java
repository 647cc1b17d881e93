package app.session;

import state.ActionBar;

/**
 * Logged-out state with no fields. Use the shared INSTANCE.
 */
public final class LoggedOut extends ActionBar {
    public static final LoggedOut INSTANCE = new LoggedOut();
}
