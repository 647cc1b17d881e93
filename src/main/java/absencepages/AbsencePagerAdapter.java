/*
 * Feeds a ViewPager2 a fixed pair of pages, making a fresh fragment on each request and leaving
 * state saving to FragmentStateAdapter.
 */
package absencepages;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solletor.elnolix.ui.absence.overview.AbsenceOverviewFragment;
import com.solletor.elnolix.ui.absence.registrations.AbsenceRegistrationsFragment;

/**
 * The absence screen's two pages: 0 the overview, 1 the registrations.
 */
public final class AbsencePagerAdapter extends FragmentStateAdapter {
    public AbsencePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the registrations page; with a count of 2, only 0 and 1
        // occur.
        return position == 0 ? new AbsenceOverviewFragment() : new AbsenceRegistrationsFragment();
    }
}
