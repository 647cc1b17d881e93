/*
 * Reacts to tab selection in one of two ways, chosen by kind. Kind 0 maps the selected tab's
 * position to a status on an AssignmentsFragment's view model, which makes the view model's
 * mediator refilter the list. Any other kind moves a ViewPager2 to the page at the selected tab's
 * position with smooth scrolling. Unselect and reselect events are ignored.
 */
package app.assignments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.solletor.elnolix.ui.assignments.AssignmentsFragment;

import elnolix.model.AssignmentStatus;

public final class FilterTabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public FilterTabListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                {
                    // A null tab leaves num null, so no branch runs and status is left unchanged.
                    Integer num = null;
                    if (tab != null) {
                        num = Integer.valueOf(tab.getPosition());
                    }
                    AssignmentsFragment fragment = (AssignmentsFragment) this.target;
                    // Positions 0 to 3 give null, SUBMITTED, PENDING and MISSING. For example,
                    // position 2 sets PENDING, the view model's starting value, and positions
                    // above 3 change nothing.
                    if (num != null && num.intValue() == 0) {
                        AssignmentsViewModel viewModel = fragment.getViewModel();
                        viewModel.status.j(null);
                    } else if (num != null && num.intValue() == 1) {
                        AssignmentsViewModel viewModel2 = fragment.getViewModel();
                        viewModel2.status.j(AssignmentStatus.SUBMITTED);
                    } else if (num != null && num.intValue() == 2) {
                        AssignmentsViewModel viewModel3 = fragment.getViewModel();
                        viewModel3.status.j(AssignmentStatus.PENDING);
                    } else if (num != null && num.intValue() == 3) {
                        AssignmentsViewModel viewModel4 = fragment.getViewModel();
                        viewModel4.status.j(AssignmentStatus.MISSING);
                    }
                    return;
                }
            default:
                {
                    ViewPager2 viewPager = (ViewPager2) this.target;
                    // This branch expects a non-null tab; passing true requests a smooth scroll to
                    // the page.
                    viewPager.setCurrentItem(tab.getPosition(), true);
                    return;
                }
        }
    }
}
