package app.activity;

import com.solletor.elnolix.ui.activity.ActivityFragment;

/**
 * Supplies the tab titles and the refresh action for ActivityFragment.
 */
public final class ActivityTabConfigurator implements h3.i, L0.i {
    public final ActivityFragment fragment;

    public ActivityTabConfigurator(ActivityFragment activityFragment) {
        this.fragment = activityFragment;
    }

    @Override // h3.i
    public final void a(h3.f_2 tab, int position) {
        String string;
        ActivityFragment activityFragment = this.fragment;
        V5.j_2.f("this$0", activityFragment);
        // Exactly three tabs: positions 0 to 2 each get their own title, and any other position
        // throws.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.q.l("No item for position ", position));
                }
                string = activityFragment.getString(2131886173);
            } else {
                string = activityFragment.getString(2131886174);
            }
        } else {
            string = activityFragment.getString(2131886175);
        }
        tab.a(string);
    }

    @Override // L0.i
    public final void d() {
        ActivityFragment activityFragment = this.fragment;
        V5.j_2.f("this$0", activityFragment);
        ((ActivityDetailsViewModel) activityFragment.viewModel.getValue()).refresh();
    }
}
