package ui.login.nav;

/** LoginNavigation's companion object (it holds no members; its statics live on LoginNavigation). */
public final class LoginNavigationCompanion {
}
