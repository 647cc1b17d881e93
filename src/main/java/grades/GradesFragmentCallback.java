/*
 * Serves GradesFragment as one callback whose kind picks the job: kind 0 takes a Boolean loading
 * flag, sets the refresh layout's spinner to it and returns Unit. Every other kind ignores its
 * argument and returns a new GradesViewModel built on the logged-in session's client.
 */
package grades;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import app.session.ActivityUtils;

import com.solletor.elnolix.ui.grades.GradesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 drives the refresh spinner from the loading state, kind 1 builds the view model (its
 * argument, the creation extras, is not read).
 */
public final class GradesFragmentCallback implements Function1 {
    public final GradesFragment fragment;
    public final int kind;

    public GradesFragmentCallback(GradesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean refreshing = (Boolean) obj;
                // Throws at once if the fragment's binding is null rather than failing on the
                // field access below.
                Intrinsics.checkNotNull(this.fragment.binding);
                this.fragment.binding.refreshLayout.setRefreshing(refreshing.booleanValue());
                return Unit.INSTANCE;
            default:
                FragmentActivity activity = this.fragment.requireActivity();
                return new GradesViewModel(ActivityUtils.getLoggedIn(activity).elnolixClient);
        }
    }
}
