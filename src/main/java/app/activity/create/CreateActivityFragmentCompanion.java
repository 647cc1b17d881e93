package app.activity.create;

/** CreateActivityFragment.Companion: holds no state (createactivity.FragmentCompanion is this). */
public final class CreateActivityFragmentCompanion {
}
