package ui.login.nav;

/** SingleSignOnFragmentArgs's companion object (it holds no members; its statics live on SingleSignOnFragmentArgs). */
public final class SingleSignOnFragmentArgsCompanion {
}
