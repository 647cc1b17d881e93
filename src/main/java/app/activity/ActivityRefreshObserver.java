/*
 * Works for ActivityFragment in one of two ways, chosen by mode. Mode 0 mirrors the view model's
 * loading flag onto the swipe-to-refresh spinner whenever notified. Any other mode creates the
 * ActivityDetailsViewModel from the fragment's args and the logged-in session.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import H5.x_2;

import app.session.ActivityUtils;
import app.session.LoggedIn;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import f1.RefreshBinding;

import com.solletor.elnolix.ui.activity.ActivityFragment;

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
                Boolean isRefreshing = (Boolean) obj;
                ActivityFragment activityFragment = this.fragment;
                Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                RefreshBinding binding = activityFragment.binding;
                // binding must be set, so this path runs only while the fragment's view exists.
                Intrinsics.checkNotNull(binding);
                // The Boolean argument is ignored and the flag is re-read from asLiveData. Only an
                // exact TRUE counts, so a null value stops the spinner.
                boolean refreshing = Intrinsics.areEqual(((ActivityDetailsViewModel) activityFragment.viewModel.getValue()).asLiveData().getValue(), Boolean.TRUE);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.refreshLayout;
                swipeRefreshLayout.setRefreshing(refreshing);
                return x_2.a;
            }
            default: {
                androidx.lifecycle.SavedStateHandle value = (androidx.lifecycle.SavedStateHandle) obj;
                ActivityFragment activityFragment = this.fragment;
                Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                Intrinsics.checkNotNullParameter(value, "it");
                // Throws if the fragment is detached. Unlike the content loader, this path reads
                // args through getArgs().
                FragmentActivity activity = activityFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(activity);
                return new ActivityDetailsViewModel(activityFragment.getArgs().activity, loggedIn.elnolixClient, loggedIn.cache);
            }
        }
    }
}
