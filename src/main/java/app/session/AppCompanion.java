package app.session;

/**
 * MainApplication's companion (MainApplication.Companion); the application instance itself is
 * MainApplication.instance.
 */
public final class AppCompanion {
}
