/*
 * Single shared instance for the signed-out state, applied on sign-out.
 */
package app.session;

import G6.d_2;

public final class LoggedOut extends d_2 {
    public static final LoggedOut INSTANCE = new LoggedOut();
}
