package absencepages;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.ui.absence.AbsenceFragment;

import app.absence.list.AbsenceRepository;
import app.session.ActivityUtils;
import overview.AbsenceViewModel;

/**
 * The absence screen's callbacks, by kind: 0 and 1 take a loading flag of the overview or the
 * registrations and show the spinner while either tab loads; 2 and 3 create the overview's and the
 * registrations' view models with the signed-in user's client.
 */
public final class FragmentCallback implements kotlin.jvm.functions.Function1 {
    public final AbsenceFragment fragment;
    public final int kind;

    public FragmentCallback(AbsenceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                if (this.fragment.binding != null) {
                    ((SwipeRefreshLayout) this.fragment.binding.refreshLayout).setRefreshing(this.fragment.isLoading());
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                return new AbsenceViewModel(client());
            default:
                return new AbsenceRepository(client());
        }
    }

    private ElnolixClient client() {
        return ActivityUtils.getLoggedIn(this.fragment.requireActivity()).elnolixClient;
    }
}
