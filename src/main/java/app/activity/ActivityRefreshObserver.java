package app.activity;

import H5.x_2;

import app.session.ActivityUtils;
import app.session.LoggedIn;

import androidx.fragment.app.N_2;
import androidx.lifecycle.b0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshBinding;

import com.solletor.elnolix.ui.activity.ActivityFragment;

/**
 * Mode 0 mirrors the view model's refreshing state onto the swipe layout; any other mode builds
 * the ActivityDetailsViewModel.
 */
public final class ActivityRefreshObserver implements U5.l_2 {
    public final int mode;
    public final ActivityFragment fragment;

    public ActivityRefreshObserver(ActivityFragment activityFragment, int mode) {
        this.mode = mode;
        this.fragment = activityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The observed value is not used; the state is re-read from the view model's
                // LiveData.
                Boolean isRefreshing = (Boolean) obj;
                ActivityFragment activityFragment = this.fragment;
                V5.j_2.f("this$0", activityFragment);
                RefreshBinding binding = activityFragment.binding;
                V5.j_2.c(binding);
                // Only an exact TRUE shows the spinner; null or FALSE hides it.
                boolean refreshing = V5.j_2.a(((ActivityDetailsViewModel) activityFragment.viewModel.getValue()).asLiveData().d(), Boolean.TRUE);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.swipeRefresh;
                swipeRefreshLayout.setRefreshing(refreshing);
                return x_2.a;
            }
            default: {
                b0_2 value = (b0_2) obj;
                ActivityFragment activityFragment = this.fragment;
                V5.j_2.f("this$0", activityFragment);
                V5.j_2.f("it", value);
                N_2 activity = activityFragment.requireActivity();
                V5.j_2.e("requireActivity(...)", activity);
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(activity);
                // Same construction as in ActivityContentLoader, but the activity comes from
                // getArgs(); throws if the fragment is detached.
                return new ActivityDetailsViewModel(activityFragment.getArgs().activity, loggedIn.client, loggedIn.session);
            }
        }
    }
}
