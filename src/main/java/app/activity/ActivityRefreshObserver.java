package app.activity;

import H5.x_2;

import app.session.ActivityUtils;
import app.session.LoggedIn;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import f1.RefreshBinding;

import com.solletor.elnolix.ui.activity.ActivityFragment;

/**
 * Mode 0 mirrors the view model's refreshing state onto the swipe layout; any other mode builds
 * the ActivityDetailsViewModel.
 */
public final class ActivityRefreshObserver implements kotlin.jvm.functions.Function1 {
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
                boolean refreshing = V5.j_2.a(((ActivityDetailsViewModel) activityFragment.viewModel.getValue()).asLiveData().getValue(), Boolean.TRUE);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.refreshLayout;
                swipeRefreshLayout.setRefreshing(refreshing);
                return x_2.a;
            }
            default: {
                androidx.lifecycle.SavedStateHandle value = (androidx.lifecycle.SavedStateHandle) obj;
                ActivityFragment activityFragment = this.fragment;
                V5.j_2.f("this$0", activityFragment);
                V5.j_2.f("it", value);
                FragmentActivity activity = activityFragment.requireActivity();
                V5.j_2.e("requireActivity(...)", activity);
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(activity);
                // Same construction as in ActivityContentLoader, but the activity comes from
                // getArgs(); throws if the fragment is detached.
                return new ActivityDetailsViewModel(activityFragment.getArgs().activity, loggedIn.elnolixClient, loggedIn.cache);
            }
        }
    }
}
