/*
 * Holds the already-found views of the assignment detail screen so callers reach each row by field
 * instead of looking it up again. The constructor takes every view positionally and only stores
 * it, so the argument order is the whole contract. Most parameters share the type
 * DetailRowBinding, so two swapped rows still compile but fill the wrong row on screen. The swipe
 * refresh layout, the progress bar, the details section and the files container sit beside the
 * rows, and the root FrameLayout holds them all.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of the assignment detail (layout 2131427389). The constructor takes the views in
 * the order AssignmentDetailFragment finds them; each row is named after what it shows.
 */
public final class AssignmentDetailBinding {
    public final FrameLayout root;
    public final DetailRowBinding progressRow;
    public final DetailRowBinding priorityRow;
    public final DetailRowBinding dueRow;
    public final DetailRowBinding titleRow;
    public final DetailRowBinding commentRow;
    public final DetailRowBinding roomRow;
    public final DetailRowBinding noteRow;
    public final ProgressBar progressBar;
    public final LinearLayout detailsSection;
    public final LinearLayout filesContainer;
    public final DetailRowBinding statusRow;
    public final DetailRowBinding ownerRow;
    public final DetailRowBinding hoursRow;
    public final DetailRowBinding teacherRow;
    public final DetailRowBinding groupRow;
    /**
     * A header row made by DetailRowBinding.bindSection has a null label, so only its value view
     * may be used.
     */
    public final DetailRowBinding sectionHeader1;
    public final DetailRowBinding sectionHeader2;
    public final DetailRowBinding sectionHeader3;
    public final SwipeRefreshLayout refresh;

    /**
     * The parameters are positional and mostly of one type, so callers must pass the views in
     * exactly this order; nothing here checks which view went where.
     */
    public AssignmentDetailBinding(FrameLayout root, DetailRowBinding progressRow, DetailRowBinding priorityRow,
            DetailRowBinding dueRow, DetailRowBinding titleRow, DetailRowBinding commentRow, DetailRowBinding roomRow,
            DetailRowBinding noteRow, ProgressBar progressBar, LinearLayout detailsSection, LinearLayout filesContainer,
            DetailRowBinding statusRow, DetailRowBinding ownerRow, DetailRowBinding hoursRow, DetailRowBinding teacherRow,
            DetailRowBinding groupRow, DetailRowBinding sectionHeader1, DetailRowBinding sectionHeader2,
            DetailRowBinding sectionHeader3, SwipeRefreshLayout refresh) {
        this.root = root;
        this.progressRow = progressRow;
        this.priorityRow = priorityRow;
        this.dueRow = dueRow;
        this.titleRow = titleRow;
        this.commentRow = commentRow;
        this.roomRow = roomRow;
        this.noteRow = noteRow;
        this.progressBar = progressBar;
        this.detailsSection = detailsSection;
        this.filesContainer = filesContainer;
        this.statusRow = statusRow;
        this.ownerRow = ownerRow;
        this.hoursRow = hoursRow;
        this.teacherRow = teacherRow;
        this.groupRow = groupRow;
        this.sectionHeader1 = sectionHeader1;
        this.sectionHeader2 = sectionHeader2;
        this.sectionHeader3 = sectionHeader3;
        this.refresh = refresh;
    }
}
