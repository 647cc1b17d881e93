/*
 * Serves as both the tab mediator's title strategy and the swipe layout's refresh listener for one
 * absence fragment, reading that fragment's two view models on each refresh.
 */
package absencepages;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.absence.AbsenceFragment;

import app.absence.list.AbsenceRepository;
import overview.AbsenceViewModel;

/**
 * The absence screen's tab titles (0 overview, 1 registrations) and its pull to refresh, which
 * reloads both tabs' data.
 */
public final class AbsenceCallbacks implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    public final AbsenceFragment fragment;

    public AbsenceCallbacks(AbsenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Only position 0 gets the overview title; every other position, such as 1, gets the
        // registrations title.
        tab.setText(position == 0 ? R.string.absence_tab_overview : R.string.absence_tab_registrations);
    }

    /**
     * Both loads restart, and the spinner then follows FragmentCallback's loading flags until
     * neither tab is loading.
     */
    @Override
    public void onRefresh() {
        ((AbsenceViewModel) this.fragment.absenceViewModel.getValue()).refresh();
        ((AbsenceRepository) this.fragment.summaryViewModel.getValue()).refresh();
    }
}
