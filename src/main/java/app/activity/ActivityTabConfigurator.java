/*
 * Names the three tabs of ActivityFragment and forwards swipe-to-refresh gestures to its view
 * model, so one object serves both the TabLayoutMediator and the SwipeRefreshLayout.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.solletor.elnolix.ui.activity.ActivityFragment;

public final class ActivityTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    public final ActivityFragment fragment;

    public ActivityTabConfigurator(ActivityFragment activityFragment) {
        this.fragment = activityFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String string;
        ActivityFragment activityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(activityFragment, "this$0");
        // Positions 0, 1 and 2 each map to their own string resource. An adapter with more than
        // three items makes position 3 throw IllegalArgumentException.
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
        tab.setText(string);
    }

    @Override
    public final void onRefresh() {
        ActivityFragment activityFragment = this.fragment;
        // Each pull calls refresh on the view model. The spinner is cleared by the observer of the
        // view model's loading flag, not here.
        Intrinsics.checkNotNullParameter(activityFragment, "this$0");
        ((ActivityDetailsViewModel) activityFragment.viewModel.getValue()).refresh();
    }
}
