/*
 * Supplies the activity screen's tab pages to a ViewPager2. The page count is the number of Tabs
 * constants, and each position maps to the constant at that ordinal, so the Tabs enum alone
 * decides page order. Every page gets the same args and logged-in session.
 */
package app.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.session.LoggedIn;

import com.solletor.elnolix.ui.activity.ActivityContentFragment;
import com.solletor.elnolix.ui.activity.ActivityFragment;
import com.solletor.elnolix.ui.activity.ActivityFragmentArgs;
import com.solletor.elnolix.ui.activity.ActivityInfoFragment;

/**
 * The activity screen's three tabs, in the order of ActivityFragment.Tabs: the info tab, then
 * homework and additional content, both shown by ActivityContentFragment.
 */
public final class ActivityPagerAdapter extends FragmentStateAdapter {
    public final ActivityFragmentArgs args;
    public final LoggedIn loggedIn;

    public ActivityPagerAdapter(Fragment fragment, ActivityFragmentArgs args, LoggedIn loggedIn) {
        super(fragment);
        this.args = args;
        this.loggedIn = loggedIn;
    }

    @Override
    public int getItemCount() {
        return ActivityFragment.Tabs.values().length;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to getItemCount() - 1, so the index is in range; any constant not
        // named below, the info tab included, gets an ActivityInfoFragment.
        switch (ActivityFragment.Tabs.values()[position]) {
            case HOMEWORK:
                return new ActivityContentFragment(args, loggedIn, ContentType.HOMEWORK);
            case ADDITIONAL_CONTENT:
                return new ActivityContentFragment(args, loggedIn, ContentType.ADDITIONAL_CONTENT);
            default:
                return new ActivityInfoFragment(args, loggedIn);
        }
    }
}
