/*
 * Gathers the views of the activity info tab into one object. The constructor only stores what it
 * is given: it checks nothing and looks up no views. Whoever builds it must therefore pass every
 * row, non-null and in parameter order. Most rows are DetailRowBinding, the two edit rows are
 * FileRowHolder, and the teacher and contact lists are plain LinearLayouts.
 */
package layouts;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.databinding.DetailRowBinding;

import holders.FileRowHolder;

/**
 * View binding of the activity info tab (layout 2131427388): section headers, value rows (label and
 * value, hidden when empty), the two teacher-only edit rows and the teacher and student lists, in
 * the order of the layout's ids 2131230860 to 2131230875.
 */
public final class ActivityInfoBinding {
    /**
     * The scrolling container that is the tab's root view.
     */
    public final NestedScrollView root;
    public final DetailRowBinding detailHeaderContents;
    public final DetailRowBinding titleRow;
    public final DetailRowBinding headerRow;
    public final DetailRowBinding typeRow;
    /**
     * The edit rows have a different type from the value rows, so code written for
     * DetailRowBinding does not apply to them.
     */
    public final FileRowHolder editTeacherRow;
    public final FileRowHolder editStudentRow;
    public final DetailRowBinding teamsRow;
    public final DetailRowBinding roomsRow;
    public final DetailRowBinding startRow;
    public final DetailRowBinding detailContacts;
    /**
     * A LinearLayout rather than a single row, so it can hold any number of child views.
     */
    public final LinearLayout teachersList;
    public final DetailRowBinding detailLocation;
    public final LinearLayout contactsList;
    public final DetailRowBinding endRow;
    public final DetailRowBinding timeRow;
    public final DetailRowBinding noteRow;

    /**
     * Many parameters share the type DetailRowBinding, so swapping two arguments still compiles
     * but puts values in the wrong rows. Match each argument to its parameter name.
     */
    public ActivityInfoBinding(NestedScrollView root, DetailRowBinding detailHeaderContents, DetailRowBinding titleRow,
                               DetailRowBinding headerRow, DetailRowBinding typeRow, FileRowHolder editTeacherRow,
                               FileRowHolder editStudentRow, DetailRowBinding teamsRow, DetailRowBinding roomsRow,
                               DetailRowBinding startRow, DetailRowBinding detailContacts, LinearLayout teachersList,
                               DetailRowBinding detailLocation, LinearLayout contactsList, DetailRowBinding endRow,
                               DetailRowBinding timeRow, DetailRowBinding noteRow) {
        this.root = root;
        this.detailHeaderContents = detailHeaderContents;
        this.titleRow = titleRow;
        this.headerRow = headerRow;
        this.typeRow = typeRow;
        this.editTeacherRow = editTeacherRow;
        this.editStudentRow = editStudentRow;
        this.teamsRow = teamsRow;
        this.roomsRow = roomsRow;
        this.startRow = startRow;
        this.detailContacts = detailContacts;
        this.teachersList = teachersList;
        this.detailLocation = detailLocation;
        this.contactsList = contactsList;
        this.endRow = endRow;
        this.timeRow = timeRow;
        this.noteRow = noteRow;
    }
}
