/*
 * Routes clicks from many screens through one View.OnClickListener class. The constructor stores a
 * kind, a receiver and an argument, and onClick switches on the kind to cast both objects and hand
 * the argument, or a value taken from it, to the receiver's callback or to navigation. The kind
 * chosen at construction fixes both expected types, and a mismatch throws ClassCastException only
 * when the view is clicked. The listener's own fields are final, so any state a click changes
 * lives in the receiver, as with the selections map in kind 3.
 */
package app.absence.list;

import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.activity.ActionShowSchedule;
import app.assignments.AssignmentsAdapter;
import app.assignments.OpenFileContinuation;
import com.kizitonwose.calendarview.model.CalendarDay;
import app.contacts.RowItem;
import app.contacts.HeaderItem;
import app.contacts2.ContactListAdapter;
import app.days.DayHolder;
import app.documents.CallbackAdapter;
import app.documents.DocumentFolderEntry;
import app.documents.DocumentListAdapter;
import app.listing.EntryListAdapter;
import app.messages.MessageViewHolder;
import app.navigation.MissingAbsenceAdapter;
import app.phases.PhaseListAdapter;
import app.selection.SelectionAdapter;
import messageinbox.MessageThreadAdapter;
import schools.SchoolsAdapter;

import com.solletor.elnolix.R;
import com.solletor.elnolix.backend.School;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.lectiokit.model.File;
import com.solletor.elnolix.lectiokit.model.Grade;
import com.solletor.elnolix.lectiokit.model.MessageThread;
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.JaldeViaEntryDialogFragment;
import com.solletor.elnolix.ui.activity.ActivityInfoFragment;
import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment;
import com.solletor.elnolix.ui.schedule.ScheduleFragment;
import com.solletor.elnolix.ui.schedule.ScheduleView;

import g6.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import l6.n_2;

import java.util.LinkedHashMap;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 19 have their own case and every other value is
     * handled as a PhaseListAdapter click.
     */
    public final int kind;
    /**
     * Object whose callback or method the click reaches; its required class depends on kind, for
     * example an AbsenceListAdapter for kinds 0 and 1.
     */
    public final Object receiver;
    /**
     * Per-click payload such as a HeaderItem, RowItem, Activity, File or MenuItem; for kind 11 it
     * is another listener that receives the same view.
     */
    public final Object argument;

    /**
     * Argument order is receiver, kind, argument, not kind first; nothing is checked here, so
     * wrong types surface only on click.
     */
    public ClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AbsenceListAdapter absenceListAdapter = (AbsenceListAdapter) this.receiver;
                // The header's value must be a kotlin.Pair. Its second, not the header item itself,
                // is what goes to onHeaderClick.
                Object value = ((kotlin.Pair) ((HeaderItem) this.argument).value).getSecond();
                // The Pair's second element is cast to java.util.List, so a header whose Pair
                // holds anything else throws here.
                absenceListAdapter.getOnHeaderClick().invoke((java.util.List) value);
                return;
            }
            case 1: {
                AbsenceListAdapter absenceListAdapter = (AbsenceListAdapter) this.receiver;
                RowItem drawableItem = (RowItem) this.argument;
                // Only the row's model is passed on, cast to AbsenceRegistration; this callback,
                // those in kinds 2, 6, 8, 9, 10, 13, 14 and 19, and the default branch are called
                // without a null check.
                absenceListAdapter.getOnRowClick().invoke((com.solletor.elnolix.lectiokit.model.AbsenceRegistration) drawableItem.model);
                return;
            }
            case 2: {
                MissingAbsenceAdapter activityClickAdapter = (MissingAbsenceAdapter) this.receiver;
                Activity activity = (Activity) this.argument;
                activityClickAdapter.onActivityClick.invoke(activity);
                return;
            }
            case 3: {
                JaldeViaEntryDialogFragment fragment = (JaldeViaEntryDialogFragment) this.receiver;
                Activity activity = (Activity) this.argument;
                // The fragment's own map is changed in place, keyed by the activity id, and that
                // same map object is what onChanged receives.
                LinkedHashMap selections = fragment.selections;
                String id = activity.id;
                Integer current = (Integer) selections.get(id);
                // Toggles between 0 and 100; any other value is left as it is
                int nextAbsenceValue = 100;
                if (current == null || current.intValue() != 0) {
                    if (current == null || current.intValue() != 100) {
                        // An id not yet in the map returns here too, so a click never adds an
                        // entry; only ids already holding 0 or 100 are toggled.
                        return;
                    }
                    nextAbsenceValue = 0;
                }
                // Example: a stored 0 fails the first test and is replaced by 100, while a stored
                // 100 reaches nextAbsenceValue = 0.
                selections.put(id, Integer.valueOf(nextAbsenceValue));
                // onChanged gets the whole map, not just the changed entry, and is called before
                // updateViews.
                fragment.onChanged.invoke(selections);
                fragment.updateViews();
                return;
            }
            case 4: {
                ActivityInfoFragment fragment = (ActivityInfoFragment) this.receiver;
                Contact contact = (Contact) this.argument;
                NavController findNavController = FragmentKt.findNavController(fragment);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // Navigation happens only while the current destination has exactly this id; with
                // no current destination, or any other id, the click does nothing.
                if (currentDestination != null && currentDestination.getId() == 2131231271) {
                    // The action is built from the clicked contact.
                    findNavController.navigate(new ActionShowSchedule(contact));
                }
                return;
            }
            case 5: {
                AssignmentDetailFragment fragment = (AssignmentDetailFragment) this.receiver;
                File file = (File) this.argument;
                // The coroutine scope comes from the fragment via e0_2.f and is passed to w_2.r
                // together with an OpenFileContinuation for this file, whose completion is null.
                LifecycleCoroutineScope scope = e0_2.f(fragment);
                w_2.r(scope, n_2.a, null, new OpenFileContinuation(fragment, file, null), 2);
                return;
            }
            case 6: {
                AssignmentsAdapter assignmentsAdapter = (AssignmentsAdapter) this.receiver;
                RowItem drawableItem = (RowItem) this.argument;
                assignmentsAdapter.getDispatcher().invoke(drawableItem.model);
                return;
            }
            case 7:
                // Uses the navigation library's navigateUp with the given configuration; its
                // boolean result is discarded.
                NavigationUI.navigateUp((NavController) this.receiver, (AppBarConfiguration) this.argument);
                return;
            case 8: {
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.receiver;
                RowItem drawableItem = (RowItem) this.argument;
                contactListAdapter.getOwner().invoke(drawableItem.model);
                return;
            }
            case 9: {
                app.contacts.picker.ContactListAdapter contactPickerAdapter = (app.contacts.picker.ContactListAdapter) this.receiver;
                RowItem drawableItem = (RowItem) this.argument;
                contactPickerAdapter.binding.invoke(drawableItem.model);
                return;
            }
            case 10: {
                DocumentListAdapter documentListAdapter = (DocumentListAdapter) this.receiver;
                DocumentFolderEntry documentItem = (DocumentFolderEntry) this.argument;
                documentListAdapter.listener.invoke(documentItem);
                return;
            }
            case 11: {
                f3.h_2 bar = (f3.i) this.receiver;
                ((View.OnClickListener) this.argument).onClick(view);
                bar.a(1);
                return;
            }
            case 12: {
                EntryListAdapter gradeAdapter = (EntryListAdapter) this.receiver;
                Grade grade = (Grade) this.argument;
                // Unlike most branches, a missing onGradeClick callback makes the click a no-op;
                // kinds 15 and 18 do the same.
                Function1 callback = gradeAdapter.onGradeClick;
                if (callback != null) {
                    callback.invoke(grade);
                }
                return;
            }
            case 13: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.receiver;
                RowItem drawableItem = (RowItem) this.argument;
                selectionAdapter.onItemClick.invoke(drawableItem.model);
                return;
            }
            case 14: {
                MessageThreadAdapter threadListAdapter = (MessageThreadAdapter) this.receiver;
                MessageThread messageThread = (MessageThread) this.argument;
                threadListAdapter.getOnThreadClick().invoke(messageThread);
                return;
            }
            case 15: {
                MessageViewHolder messageViewHolder = (MessageViewHolder) this.receiver;
                File file = (File) this.argument;
                CallbackAdapter onCardLongClick = messageViewHolder.onCardLongClick;
                if (onCardLongClick != null) {
                    onCardLongClick.invoke(file);
                }
                return;
            }
            case 16: {
                CallbackAdapter callback = (CallbackAdapter) this.receiver;
                DayHolder dayHolder = (DayHolder) this.argument;
                CalendarDay dayModel = (CalendarDay) dayHolder.day;
                // The day must have been set on the holder before a click; if not, the Kotlin
                // runtime throws UninitializedPropertyAccessException naming "day", and the
                // following throw is never reached.
                if (dayModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("day");
                    throw null;
                }
                callback.invoke(dayModel);
                return;
            }
            case 17: {
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.receiver;
                MenuItem menuItem = (MenuItem) this.argument;
                // The click is forwarded as if the menu item had been chosen; the boolean result
                // is ignored.
                scheduleFragment.onOptionsItemSelected(menuItem);
                return;
            }
            case 18: {
                ScheduleView scheduleView = (ScheduleView) this.receiver;
                Activity activity = (Activity) this.argument;
                Function1 activityClickListener = scheduleView.activityClickListener;
                if (activityClickListener != null) {
                    activityClickListener.invoke(activity);
                }
                return;
            }
            case 19: {
                SchoolsAdapter schoolListAdapter = (SchoolsAdapter) this.receiver;
                School school = (School) this.argument;
                schoolListAdapter.onClick.invoke(school);
                return;
            }
            // Reached for kind 20 and every other value outside 0 to 19, including negative ones.
            default: {
                PhaseListAdapter phaseListAdapter = (PhaseListAdapter) this.receiver;
                RowItem drawableItem = (RowItem) this.argument;
                phaseListAdapter.getSource().invoke(drawableItem.model);
                return;
            }
        }
    }
}
