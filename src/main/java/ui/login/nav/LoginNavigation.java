/*
 * Holder for the shared LoginNavigationCompanion instance.
 */
package ui.login.nav;

public abstract class LoginNavigation {
    public static final LoginNavigationCompanion Companion = new LoginNavigationCompanion();
}
