/*
 * Data-free logout event offered as one shared INSTANCE.
 */
package app.session;

public final class LogOut extends UserEvent {
    public static final LogOut INSTANCE = new LogOut();
}
