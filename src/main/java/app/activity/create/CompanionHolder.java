/*
 * Holds one AppRepository instance, created once when the class loads.
 */
package app.activity.create;

public abstract class CompanionHolder {
    public static final AppRepository Companion = new AppRepository();
}
