package ui.login.nav;

/** SingleSignOnFragment's companion object (it holds no members; USER_AGENT is static). */
public final class SingleSignOnCompanion {
}
