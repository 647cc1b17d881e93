/*
 * Holds only a shared, empty DefaultCompanion instance as its Companion.
 */
package app.session;

public abstract class DataKeys {
    public static final DefaultCompanion Companion = new DefaultCompanion();
}
