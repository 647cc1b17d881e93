/*
 * Holds three callbacks for the assignment detail screen, chosen by caseIndex. Index 0 builds the
 * view model from the navigation argument and the logged-in session's client. Index 1 redraws
 * every detail row and the file list. Any other index mirrors a Boolean into the pull-to-refresh
 * spinner. Case 1 reads both the assignment held by the view model and the latest value of its
 * state. Rows backed by the assignment can therefore show before the detail loads, while rows
 * backed by the detail stay hidden until it does. Each row gets its text and is shown when its
 * value is non-null, and is hidden otherwise.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import app.absence.list.ClickListener;
import app.databinding.AssignmentDetailBinding;
import app.databinding.DetailRowBinding;
import app.session.ActivityUtils;
import app.session.LoggedIn;
import app.viewbinding.FileRowBinding;

import com.solletor.elnolix.lectiokit.model.Assignment;
import com.solletor.elnolix.lectiokit.model.AssignmentDetail;
import com.solletor.elnolix.lectiokit.model.File;
import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class AssignmentDetailLambda implements Function1 {
    /**
     * 0 builds the view model, 1 rebinds the detail views, and anything else updates the refresh
     * indicator.
     */
    public final int caseIndex;
    public final AssignmentDetailFragment fragment;

    public AssignmentDetailLambda(AssignmentDetailFragment assignmentDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = assignmentDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The argument is only null-checked. The view model takes its inputs from the
                // fragment's navigation args and from the activity's logged-in session instead.
                SavedStateHandle creationExtras = (SavedStateHandle) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(creationExtras, "it");
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                LoggedIn loggedIn = ActivityUtils.getLoggedIn(activity);
                // Binds the view model to the assignment passed through navigation and to the
                // client of the current logged-in session.
                return new AssignmentDetailViewModel(((AssignmentDetailFragmentArgs) this.fragment.navArgs.getValue()).assignment, loggedIn.elnolixClient);
            case 1:
                // The passed detail is not read directly. Each row re-reads getViewModel().state,
                // so the rows reflect whatever value the state holds at that moment.
                AssignmentDetail assignmentDetail = (AssignmentDetail) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The zone is set so the due value is rendered in the device's current time zone,
                // as a long date with a short time.
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT).withZone(ZoneId.systemDefault());
                AssignmentDetailBinding binding = this.fragment.binding;
                // Each access re-checks binding and throws NullPointerException if the binding has
                // been cleared.
                Intrinsics.checkNotNull(binding);
                DetailRowBinding detailRowBinding = binding.noteRow;
                AssignmentDetailViewModel viewModel = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail2 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Assignment assignment = viewModel.assignment;
                Intrinsics.checkNotNullParameter(assignment, "assignment");
                View noteRoot = detailRowBinding.root;
                // note comes from the assignment itself, so this row can show before any detail
                // has loaded.
                String str = assignment.note;
                if (str != null) {
                    detailRowBinding.value.setText(str);
                    // 0 is View.VISIBLE and 8 is View.GONE; GONE removes the row from the layout
                    // instead of leaving a blank gap.
                    noteRoot.setVisibility(0);
                } else {
                    noteRoot.setVisibility(8);
                }
                AssignmentDetailBinding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                DetailRowBinding detailRowBinding2 = binding2.titleRow;
                AssignmentDetailViewModel viewModel2 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail3 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Intrinsics.checkNotNullParameter(viewModel2.assignment, "<unused var>");
                // Detail fields are null until the state holds a value, which keeps this row
                // hidden until loading finishes.
                String str2 = assignmentDetail3 != null ? assignmentDetail3.grade : null;
                View titleRoot = detailRowBinding2.root;
                if (str2 != null) {
                    detailRowBinding2.value.setText(str2);
                    titleRoot.setVisibility(0);
                } else {
                    titleRoot.setVisibility(8);
                }
                AssignmentDetailBinding binding3 = this.fragment.binding;
                Intrinsics.checkNotNull(binding3);
                DetailRowBinding detailRowBinding3 = binding3.dueRow;
                AssignmentDetailViewModel viewModel3 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail4 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Assignment assignment2 = viewModel3.assignment;
                Intrinsics.checkNotNullParameter(assignment2, "assignment");
                // format needs a non-null due value; the null check after it only guards the
                // formatted result.
                String dueText = formatter.format(assignment2.due);
                View dueRoot = detailRowBinding3.root;
                if (dueText != null) {
                    detailRowBinding3.value.setText(dueText);
                    dueRoot.setVisibility(0);
                } else {
                    dueRoot.setVisibility(8);
                }
                AssignmentDetailBinding binding4 = this.fragment.binding;
                Intrinsics.checkNotNull(binding4);
                // These three rows take their text from AssignmentDetailLabels with indices 0, 1
                // and 2: student time, status and awaiting label.
                this.fragment.bindOptionalText(binding4.hoursRow, new AssignmentDetailLabels(this.fragment, 0));
                AssignmentDetailBinding binding5 = this.fragment.binding;
                Intrinsics.checkNotNull(binding5);
                this.fragment.bindOptionalText(binding5.statusRow, new AssignmentDetailLabels(this.fragment, 1));
                AssignmentDetailBinding binding6 = this.fragment.binding;
                Intrinsics.checkNotNull(binding6);
                this.fragment.bindOptionalText(binding6.priorityRow, new AssignmentDetailLabels(this.fragment, 2));
                AssignmentDetailBinding binding7 = this.fragment.binding;
                Intrinsics.checkNotNull(binding7);
                DetailRowBinding detailRowBinding4 = binding7.commentRow;
                AssignmentDetailViewModel viewModel4 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail5 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Intrinsics.checkNotNullParameter(viewModel4.assignment, "<unused var>");
                // Read from the detail's gradeNote, so this row stays hidden until the detail has
                // loaded.
                String str3 = assignmentDetail5 != null ? assignmentDetail5.gradeNote : null;
                View commentRoot = detailRowBinding4.root;
                if (str3 != null) {
                    detailRowBinding4.value.setText(str3);
                    commentRoot.setVisibility(0);
                } else {
                    commentRoot.setVisibility(8);
                }
                AssignmentDetailBinding binding8 = this.fragment.binding;
                Intrinsics.checkNotNull(binding8);
                DetailRowBinding detailRowBinding5 = binding8.groupRow;
                AssignmentDetailViewModel viewModel5 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail6 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Assignment assignment3 = viewModel5.assignment;
                Intrinsics.checkNotNullParameter(assignment3, "assignment");
                View groupRoot = detailRowBinding5.root;
                String str4 = assignment3.team;
                if (str4 != null) {
                    detailRowBinding5.value.setText(str4);
                    groupRoot.setVisibility(0);
                } else {
                    groupRoot.setVisibility(8);
                }
                AssignmentDetailBinding binding9 = this.fragment.binding;
                Intrinsics.checkNotNull(binding9);
                // ListFilters case 0 turns the absence field into a percentage text, or into null
                // when it is zero or negative. For example, 40 becomes "40%".
                this.fragment.bindOptionalText(binding9.progressRow, new ListFilters(0));
                AssignmentDetailBinding binding10 = this.fragment.binding;
                Intrinsics.checkNotNull(binding10);
                DetailRowBinding detailRowBinding6 = binding10.ownerRow;
                AssignmentDetailViewModel viewModel6 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail7 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Assignment assignment4 = viewModel6.assignment;
                Intrinsics.checkNotNullParameter(assignment4, "assignment");
                View ownerRoot = detailRowBinding6.root;
                // Read from the assignment rather than the detail, so this row does not wait for
                // loading.
                String str5 = assignment4.studentNote;
                if (str5 != null) {
                    detailRowBinding6.value.setText(str5);
                    ownerRoot.setVisibility(0);
                } else {
                    ownerRoot.setVisibility(8);
                }
                AssignmentDetailBinding binding11 = this.fragment.binding;
                Intrinsics.checkNotNull(binding11);
                DetailRowBinding detailRowBinding7 = binding11.teacherRow;
                AssignmentDetailViewModel viewModel7 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail8 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Intrinsics.checkNotNullParameter(viewModel7.assignment, "<unused var>");
                String str6 = assignmentDetail8 != null ? assignmentDetail8.teacher : null;
                View teacherRoot = detailRowBinding7.root;
                if (str6 != null) {
                    detailRowBinding7.value.setText(str6);
                    teacherRoot.setVisibility(0);
                } else {
                    teacherRoot.setVisibility(8);
                }
                AssignmentDetailBinding binding12 = this.fragment.binding;
                Intrinsics.checkNotNull(binding12);
                DetailRowBinding detailRowBinding8 = binding12.roomRow;
                AssignmentDetailViewModel viewModel8 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail9 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Intrinsics.checkNotNullParameter(viewModel8.assignment, "<unused var>");
                // Read from the detail's gradeScale; the row stays hidden while the state has no
                // value.
                String str7 = assignmentDetail9 != null ? assignmentDetail9.gradeScale : null;
                View roomRoot = detailRowBinding8.root;
                if (str7 != null) {
                    detailRowBinding8.value.setText(str7);
                    roomRoot.setVisibility(0);
                } else {
                    roomRoot.setVisibility(8);
                }
                AssignmentDetailViewModel viewModel9 = this.fragment.getViewModel();
                AssignmentDetail assignmentDetail10 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                AssignmentDetailBinding binding13 = this.fragment.binding;
                Intrinsics.checkNotNull(binding13);
                AssignmentDetailBinding binding14 = this.fragment.binding;
                Intrinsics.checkNotNull(binding14);
                // Keep the first child (the header) and drop all previously added file rows
                int childCount = binding14.filesContainer.getChildCount() - 1;
                // This clear runs on every redraw, so files from an earlier detail value are not
                // duplicated. When only the header is present, childCount is 0 and nothing is
                // removed.
                binding13.filesContainer.removeViews(1, childCount);
                List list;
                // A missing detail or a null descriptions list is treated as empty, so the loop
                // adds no rows.
                if (assignmentDetail10 == null || (list = assignmentDetail10.descriptions) == null) {
                    list = EmptyList.INSTANCE;
                }
                for (File file : (List<File>) list) {
                    // Each row is inflated with the container as parent so its layout params
                    // resolve, but it is not attached yet; addView at the end of the loop attaches
                    // it.
                    LayoutInflater inflater = LayoutInflater.from(this.fragment.getContext());
                    AssignmentDetailBinding binding15 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding15);
                    FileRowBinding fileRowBinding = FileRowBinding.bind(inflater.inflate(2131427429, binding15.filesContainer, false));
                    // The click listener receives the fragment, the index 5 and this file, so each
                    // row acts on its own file.
                    ClickListener clickListener = new ClickListener(this.fragment, 5, file);
                    View fileRoot = (LinearLayout) fileRowBinding.root;
                    fileRoot.setOnClickListener(clickListener);
                    ((TextView) fileRowBinding.title).setText(file.title);
                    AssignmentDetailBinding binding16 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding16);
                    binding16.filesContainer.addView(fileRoot);
                }
                AssignmentDetailBinding binding17 = this.fragment.binding;
                Intrinsics.checkNotNull(binding17);
                AssignmentDetail assignmentDetail11 = (AssignmentDetail) this.fragment.getViewModel().state.getValue();
                Collection files = assignmentDetail11 != null ? assignmentDetail11.descriptions : null;
                // The section is visible only if descriptions is non-null and non-empty. For
                // example, an empty list hides the whole section, header included.
                binding17.filesContainer.setVisibility(files != null && !files.isEmpty() ? 0 : 8);
                AssignmentDetailBinding binding18 = this.fragment.binding;
                Intrinsics.checkNotNull(binding18);
                Assignment assignment5 = viewModel9.assignment;
                // The details section shows if any of four values is present: a non-zero absence,
                // a studentNote, a teacher or a gradeScale. When all four are missing it is GONE.
                int detailsVisibility = assignment5.absence != 0 || assignment5.studentNote != null
                        || (assignmentDetail10 != null ? assignmentDetail10.teacher : null) != null
                        || (assignmentDetail10 != null ? assignmentDetail10.gradeScale : null) != null ? 0 : 8;
                binding18.detailsSection.setVisibility(detailsVisibility);
                return Unit.INSTANCE;
            default:
                // In the default branch, the Boolean drives the swipe-to-refresh spinner; a null
                // Boolean would throw when unboxed.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AssignmentDetailBinding binding19 = this.fragment.binding;
                Intrinsics.checkNotNull(binding19);
                binding19.refresh.setRefreshing(bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
