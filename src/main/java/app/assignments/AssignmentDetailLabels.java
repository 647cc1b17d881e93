/*
 * Builds display strings for three assignment detail rows, with caseIndex choosing the row. Index
 * 0 turns the student time into a plural string, 1 maps the status to a label, and any other index
 * maps the awaiting field to a label. The detail screen hands instances with indices 0, 1 and 2 to
 * the fragment's bindOptionalText. Only the first argument of invoke is used.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import errors.NoMatchingBranchException;

import com.solletor.elnolix.lectiokit.model.Assignment;
import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function2;

public final class AssignmentDetailLabels implements Function2 {
    /**
     * Only 0 and 1 are matched explicitly; every other value, including 2, takes the awaiting
     * branch.
     */
    public final int caseIndex;
    public final AssignmentDetailFragment fragment;

    public AssignmentDetailLabels(AssignmentDetailFragment assignmentDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = assignmentDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CharSequence string;
        switch (this.caseIndex) {
            case 0:
                Assignment assignment = (Assignment) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(assignment, "assignment");
                // The time is rounded up to pick the plural form but printed with at most two
                // decimals. For example, 1.5 selects quantity 2 while the text reads 1.5, and 0.0
                // selects quantity 0.
                return this.fragment.getResources().getQuantityString(2131755009, (int) (float) Math.ceil(assignment.studentTime), new DecimalFormat("#.##").format(Float.valueOf(assignment.studentTime)));
            case 1:
                Assignment assignment2 = (Assignment) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(assignment2, "assignment");
                // Ordinals 0, 1 and 2 each map to one string resource; any other ordinal throws
                // NoMatchingBranchException instead of showing a blank label.
                int statusOrdinal = assignment2.status.ordinal();
                if (statusOrdinal == 0) {
                    string = this.fragment.getString(2131886205);
                } else if (statusOrdinal == 1) {
                    string = this.fragment.getString(2131886204);
                } else {
                    if (statusOrdinal != 2) {
                        throw new NoMatchingBranchException();
                    }
                    string = this.fragment.getString(2131886203);
                }
                return string;
            default:
                Assignment assignment3 = (Assignment) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(assignment3, "assignment");
                // Uses the same three-way mapping as the status branch, over the awaiting field's
                // ordinal, with the same exception for any other ordinal.
                int priorityOrdinal = assignment3.awaiting.ordinal();
                if (priorityOrdinal == 0) {
                    string = this.fragment.getString(2131886193);
                } else if (priorityOrdinal == 1) {
                    string = this.fragment.getString(2131886192);
                } else {
                    if (priorityOrdinal != 2) {
                        throw new NoMatchingBranchException();
                    }
                    string = this.fragment.getString(2131886191);
                }
                return string;
        }
    }
}
