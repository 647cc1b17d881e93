package missingabsence;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solletor.elnolix.ui.absence.teacher.missing_registrations.MissingAbsenceRegistrationsFragment;

import app.navigation.AbsenceUiState;
import app.session.ActivityUtils;

/**
 * The missing-registrations screen's callbacks, by kind: 0 creates its view model with the
 * signed-in user's client; any other kind takes the loading flag and shows the spinner while it
 * is TRUE.
 */
public final class FragmentSupplier implements kotlin.jvm.functions.Function1 {
    public final MissingAbsenceRegistrationsFragment fragment;
    public final int kind;

    public FragmentSupplier(MissingAbsenceRegistrationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            return new AbsenceUiState(ActivityUtils.getLoggedIn(this.fragment.requireActivity()).elnolixClient);
        }
        if (this.fragment.binding != null) {
            ((SwipeRefreshLayout) this.fragment.getBinding().q).setRefreshing(Boolean.TRUE.equals(obj));
        }
        return kotlin.Unit.INSTANCE;
    }
}
