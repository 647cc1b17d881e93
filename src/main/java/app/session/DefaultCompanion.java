/*
 * Empty type with no state; DataKeys keeps one shared instance of it.
 */
package app.session;

public final class DefaultCompanion {
}
