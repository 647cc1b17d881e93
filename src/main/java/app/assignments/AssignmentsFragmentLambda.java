/*
 * Callbacks for the assignment list screen, chosen by caseIndex. Index 0 creates the list view
 * model from the logged-in session's client. Index 1 sets the empty-list subtitle to match the
 * selected status filter. Any other index drives the refresh spinner. Each branch reaches the
 * views through the fragment's binding, which must still be set.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import errors.NoMatchingBranchException;
import app.session.ActivityUtils;
import bindings.RefreshBinding;

import com.solletor.elnolix.ui.EmptyStateRecyclerView;
import com.solletor.elnolix.ui.assignments.AssignmentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import elnolix.model.AssignmentStatus;

public final class AssignmentsFragmentLambda implements Function1 {
    public final int caseIndex;
    /**
     * Read in every branch, either for its activity, its strings or its binding.
     */
    public final AssignmentsFragment fragment;

    public AssignmentsFragmentLambda(AssignmentsFragment assignmentsFragment, int i) {
        this.caseIndex = i;
        this.fragment = assignmentsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SavedStateHandle creationExtras = (SavedStateHandle) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(creationExtras, "it");
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return new AssignmentsViewModel(ActivityUtils.getLoggedIn(activity).elnolixClient);
            case 1:
                AssignmentStatus assignmentStatus = (AssignmentStatus) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // This default subtitle is kept when the status filter is null, meaning no filter
                // is selected.
                int i = 2131886215;
                if (assignmentStatus != null) {
                    // Branch index from the enum switch mapping table
                    int branch = StatusSwitchMap.$SwitchMap$elnolix$model$AssignmentStatus[assignmentStatus.ordinal()];
                    if (branch == 1) {
                        i = 2131886219;
                    } else if (branch == 2) {
                        i = 2131886218;
                    } else {
                        if (branch != 3) {
                            throw new NoMatchingBranchException();
                        }
                        i = 2131886217;
                    }
                }
                RefreshBinding refreshBinding = this.fragment.binding;
                Intrinsics.checkNotNull(refreshBinding);
                ((EmptyStateRecyclerView) refreshBinding.list).setEmptyStateSubtitle(this.fragment.getString(i));
                return Unit.INSTANCE;
            default:
                // A null Boolean would throw when unboxed.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                RefreshBinding refreshBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(refreshBinding2);
                ((SwipeRefreshLayout) refreshBinding2.refresh).setRefreshing(bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
