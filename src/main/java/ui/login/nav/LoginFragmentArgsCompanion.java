package ui.login.nav;

/** LoginFragmentArgs's companion object (it holds no members; its statics live on LoginFragmentArgs). */
public final class LoginFragmentArgsCompanion {
}
