/*
 * Turns one callback class into many: the id chosen at construction selects a branch of invoke.
 * Each branch casts the bound receiver and the single argument to the types it expects, then acts
 * on fragments, adapters and view models. The branches show errors, handle item clicks with
 * guarded navigation, feed lists to adapters, fill the absence-registration screen, list
 * activities in a dialog, toggle picked contacts, and open or download documents. The receiver and
 * id never change after construction, and a receiver or argument of the wrong type for an id fails
 * with ClassCastException. Every branch except id 8 returns the Unit value.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import H5.x_2;

import I5.v_2;

import app.session.ActivityUtils;
import app.session.LinkOpener;
import app.session.ServiceHolder;

import app.absence.list.AbsenceGroupingCoroutine;
import app.absence.list.AbsenceListAdapter;

import app.assignments.ActionAssignmentsFragmentToAssignmentDetailFragment;
import app.assignments.AssignmentsAdapter;
import app.assignments.Companions;
import app.assignments.GroupAssignmentsContinuation;


import app.activity.ActionShowSchedule;

import app.jaldevia.JaldeViaListAdapter;

import app.documents.ActionOpenDocumentFolder;
import app.documents.DocumentFolderEntry;
import app.documents.DocumentListAdapter;
import app.documents.DocumentsFragmentDirections;
import app.documents.DownloadDocumentContinuation;
import app.documents.FileItem;
import app.documents.FolderItem;

import app.info.InfoAdapter;
import app.info.InfoRepository;
import app.info.MarkInfoSeenContinuation;

import app.navigation.MissingAbsenceAdapter;
import app.navigation.MissingAbsenceRegistrationsFragmentDirections;
import app.navigation.RegisterAbsenceDirections;

import app.databinding.DetailRowBinding;
import widgets.SwitchRowBinding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.P_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.e0_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solletor.elnolix.lectiokit.model.AbsenceEntry;
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.ActivityAbsenceDetails;
import com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails;
import com.solletor.elnolix.lectiokit.model.Assignment;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.lectiokit.model.DocumentFolder;
import com.solletor.elnolix.lectiokit.model.InformationEntry;
import com.solletor.elnolix.ui.absence.registrations.AbsenceRegistrationsFragment;
import com.solletor.elnolix.ui.absence.teacher.missing_registrations.MissingAbsenceRegistrationsFragment;
import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment;
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.RegisterJaldeViaFragment;
import com.solletor.elnolix.ui.assignments.AssignmentsFragment;
import com.solletor.elnolix.ui.contacts.ContactsFragment;
import com.solletor.elnolix.ui.contacts.picker.ContactPickerFragment;
import com.solletor.elnolix.ui.current_info.CurrentInfoFragment;
import com.solletor.elnolix.ui.documents.DocumentsFragment;

import g6.E_2;
import g6.w_2;

import l6.n_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Bound function reference whose behaviour is selected by {@link #id}.
 */
public final class CallbackDispatcher extends V5.i implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke. Ids 0 to 27 each have a case, and any other value, such as 28,
     * runs the default branch, which loads document folders into a DocumentListAdapter. Several
     * ids share identical bodies; for example, ids 1, 2, 10 and 13 all show an error.
     */
    public final int id;

    /**
     * The first six arguments go unchanged to the V5.i constructor. Only id is kept here, and it
     * holds 0 until super returns.
     */
    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    /**
     * Reads the receiver once from q_2, then switches on id. Where a branch calls
     * checkNotNullParameter, a null argument throws before any work is done. Ids 0, 7, 12, 18 and
     * 25 pass their argument on without that check.
     */
    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = x_2.a;
        Object receiver = this.q_2;
        switch (id) {
            case 0:
                {
                    // object is a boxed kotlin.Result, which Java can't unbox by name: a Kotlin
                    // helper resumes the continuation with it.
                    ResultResumeKt.resumeWithBoxed((kotlin.coroutines.Continuation) receiver, object);
                    return unit;
                }
            // Ids 1, 2, 10, 13, 14, 17, 19, 21 and 26 all run this same body, passing the
            // exception to ActivityUtils.showError with the receiver cast to Fragment. Each of
            // those ids therefore needs a Fragment receiver.
            case 1:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 2:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 3:
                {
                    AbsenceRegistration registration = (AbsenceRegistration) object;
                    Intrinsics.checkNotNullParameter(registration, "p0");
                    AbsenceRegistrationsFragment fragment = (AbsenceRegistrationsFragment) receiver;
                    // Calling getClass throws NullPointerException for a null receiver before
                    // onItemClicked runs. Ids 5, 6, 11, 15, 16, 20, 27 and the default branch do
                    // the same check before their own calls.
                    fragment.getClass();
                    fragment.onItemClicked(registration);
                    return unit;
                }
            case 4:
                {
                    List list = (List) object;
                    // Unlike id 3, this branch uses the receiver without a getClass check. A null
                    // receiver still throws, but only when onHeaderClicked is called on it.
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((AbsenceRegistrationsFragment) receiver).onHeaderClicked(list);
                    return unit;
                }
            case 5:
                {
                    List list = (List) object;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    AbsenceListAdapter absenceListAdapter = (AbsenceListAdapter) receiver;
                    absenceListAdapter.getClass();
                    absenceListAdapter.update(list);
                    return unit;
                }
            case 6:
                {
                    Activity activity = (Activity) object;
                    Intrinsics.checkNotNullParameter(activity, "p0");
                    MissingAbsenceRegistrationsFragment fragment = (MissingAbsenceRegistrationsFragment) receiver;
                    fragment.getClass();
                    // Navigation happens only while the controller's current destination has this
                    // one fixed id. When there is no current destination, or it has already moved
                    // on (for example after an earlier tap navigated), the click is dropped
                    // without error. Ids 15, 20 and 27 guard their navigate calls the same way,
                    // each with its own id.
                    NavController controller = FragmentKt.findNavController(fragment);
                    NavDestination currentDestination = controller.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == 2131231300) {
                        // This getClass call on the companion does nothing beyond a null check;
                        // the directions object is built directly from the activity.
                        MissingAbsenceRegistrationsFragmentDirections.Companion.getClass();
                        controller.navigate(new RegisterAbsenceDirections(activity));
                    }
                    return unit;
                }
            case 7:
                {
                    // The list is cast and handed to q with no null check, so a null list reaches
                    // the adapter as it is. Ids 12, 18 and 25 do the same with their own adapters.
                    List list = (List) object;
                    ((MissingAbsenceAdapter) receiver).q(list);
                    return unit;
                }
            case 8:
                {
                    AbsenceEntry entry = (AbsenceEntry) object;
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    // This is the only branch that returns a value. It looks up the view model's
                    // cache by the entry's student id, casts the result to Integer and returns it
                    // to the caller instead of unit.
                    return (Integer) ((RegisterAbsenceFragment) receiver).getViewModel().cache.get(entry.student.id);
                }
            case 9:
                {
                    ActivityAbsenceDetails details = (ActivityAbsenceDetails) object;
                    Intrinsics.checkNotNullParameter(details, "p0");
                    RegisterAbsenceFragment fragment = (RegisterAbsenceFragment) receiver;
                    ServiceHolder binding = fragment.binding;
                    // checkNotNull throws NullPointerException when binding is null, so this
                    // branch must run only while the fragment's binding is set. binding is read
                    // again below and checked a second time.
                    Intrinsics.checkNotNull(binding);
                    ((DetailRowBinding) binding.fifth).value
                            .setText(details.hasRegistered ? fragment.getString(2131886604) : fragment.getString(2131886603));
                    // The row text shows one of two string resources, chosen by
                    // details.hasRegistered, and the switch mirrors releaseOnSave. Each new
                    // details value therefore overwrites both.
                    ServiceHolder binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((SwitchMaterial) ((SwitchRowBinding) binding1.fourth).switchMaterial).setChecked(details.releaseOnSave);
                    // The details entries then go to the fragment's adapter through q.
                    fragment.adapter.q(details.entries);
                    return unit;
                }
            case 10:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 11:
                {
                    ActivityJaldeViaDetails details = (ActivityJaldeViaDetails) object;
                    Intrinsics.checkNotNullParameter(details, "p0");
                    Fragment fragment = (RegisterJaldeViaFragment) receiver;
                    fragment.getClass();
                    List activities = details.activities;
                    // An empty activities list shows no dialog; the branch just returns unit.
                    if (!activities.isEmpty()) {
                        FormatStyle style = FormatStyle.SHORT;
                        // Start and end are formatted in the SHORT localized style for both date
                        // and time, in the device's default zone, so the text follows the user's
                        // locale.
                        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(style, style)
                                .withZone(ZoneId.systemDefault());
                        Iterable iterable = (Iterable) activities;
                        ArrayList lines = new ArrayList<>(I5.l_2.C(iterable, 10));
                        for (Activity activity : (Iterable<Activity>) iterable) {
                            String start = formatter.format(activity.startDate);
                            String end = formatter.format(activity.endDate);
                            String title = activity.title;
                            // A null title is replaced by a string built from activity.teams with
                            // the ", " separator, so every line still has a label.
                            if (title == null) {
                                title = I5.j_2.U((Iterable) activity.teams, ", ", null, null, null, 62);
                            }
                            // Each line reads "- ", the title, " · ", the formatted start, " - "
                            // and the formatted end. For example, the title Math gives a line that
                            // begins "- Math · ".
                            lines.add("- " + title + " \u00b7 " + start + " - " + end);
                        }
                        StringBuilder builder = new StringBuilder(fragment.getString(2131886605));
                        // joinTo appends to the builder after the header text, using two newlines
                        // as prefix, a newline as separator, an empty postfix and limit -1. With
                        // no limit, no line is cut and "..." never appears. Two activities give
                        // the header, a blank line, then one line per activity.
                        kotlin.collections.CollectionsKt.joinTo(lines, builder, "\n", "\n\n", "", -1, "...", null);
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                        String dialogTitle = fragment.getString(2131886606);
                        dialogBuilder.setTitle(dialogTitle);
                        dialogBuilder.setMessage(builder);
                        // The dialog is built and shown at once, with only a title and a message
                        // set.
                        dialogBuilder.create().show();
                    }
                    return unit;
                }
            case 12:
                {
                    List list = (List) object;
                    ((JaldeViaListAdapter) receiver).submitList(list);
                    return unit;
                }
            case 13:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 14:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 15:
                {
                    Assignment assignment = (Assignment) object;
                    Intrinsics.checkNotNullParameter(assignment, "p0");
                    AssignmentsFragment fragment = (AssignmentsFragment) receiver;
                    fragment.getClass();
                    NavController controller = FragmentKt.findNavController(fragment);
                    NavDestination currentDestination = controller.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == 2131231274) {
                        Companions.Companion.getClass();
                        controller.navigate(new ActionAssignmentsFragmentToAssignmentDetailFragment(assignment));
                    }
                    return unit;
                }
            case 16:
                {
                    List list = (List) object;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    AssignmentsAdapter assignmentsAdapter = (AssignmentsAdapter) receiver;
                    assignmentsAdapter.getClass();
                    // The grouping is carried by a new GroupAssignmentsContinuation built from
                    // both the list and the adapter. It is handed, together with the adapter's
                    // scope, to w_2.r.
                    GroupAssignmentsContinuation groupAssignmentsContinuation = new GroupAssignmentsContinuation(list, assignmentsAdapter, null);
                    w_2.r(assignmentsAdapter.scope, null, null, groupAssignmentsContinuation, 3);
                    return unit;
                }
            case 17:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 18:
                {
                    List list = (List) object;
                    ((books.BookAdapter) receiver).submitList(list);
                    return unit;
                }
            case 19:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 20:
                {
                    Contact contact = (Contact) object;
                    Intrinsics.checkNotNullParameter(contact, "p0");
                    ContactsFragment fragment = (ContactsFragment) receiver;
                    fragment.getClass();
                    NavController controller = FragmentKt.findNavController(fragment);
                    NavDestination currentDestination = controller.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == 2131231284) {
                        // The contact's own schedule (ActionShowSchedule, arg "contact").
                        controller.navigate(new ActionShowSchedule(contact));
                    }
                    return unit;
                }
            case 21:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 22:
                {
                    Contact contact = (Contact) object;
                    Intrinsics.checkNotNullParameter(contact, "p0");
                    ContactPickerFragment fragment = (ContactPickerFragment) receiver;
                    androidx.lifecycle.MutableLiveData selection = fragment.getViewModel().selectedLiveData;
                    // When the selected set is null nothing is toggled, but the result is still
                    // written below. The toggle changes the set in place, so the set must be
                    // mutable, or remove and add throw UnsupportedOperationException.
                    Set set = (Set) selection.getValue();
                    if (set != null) {
                        // Toggle the contact in the current selection.
                        if (set.contains(contact)) {
                            set.remove(contact);
                        } else {
                            set.add(contact);
                        }
                        // Setting the same set back is what notifies observers, because changing
                        // the set in place does not go through setValue.
                        selection.setValue(selection.getValue());
                    }
                    NavBackStackEntry previousBackStackEntry = FragmentKt.findNavController(fragment)
                            .getPreviousBackStackEntry();
                    SavedStateHandle savedStateHandle;
                    // With no previous back stack entry, such as when the picker is the first
                    // destination, there is no saved state, and nothing is written or removed.
                    if (previousBackStackEntry != null) {
                        savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                    } else {
                        savedStateHandle = null;
                    }
                    if (savedStateHandle != null) {
                        Set selected = (Set) fragment.getViewModel().selectedLiveData.getValue();
                        // A null selection is written as an empty set, so the value stored under
                        // CONTACT_PICKER_RESULT is never null.
                        savedStateHandle.set("CONTACT_PICKER_RESULT", selected == null ? kotlin.collections.SetsKt.emptySet() : selected);
                    }
                    if (savedStateHandle != null) {
                        // The live data the reader observes keeps the value; the entry is dropped
                        // from the saved state.
                        Set removedSet = (Set) savedStateHandle.remove("CONTACT_PICKER_RESULT");
                    }
                    return unit;
                }
            case 23:
                {
                    InformationEntry entry = (InformationEntry) object;
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    InfoRepository repository = ((CurrentInfoFragment) receiver).getViewModel();
                    // Marking the entry seen is carried by a MarkInfoSeenContinuation, which is
                    // built from both the repository and the entry.
                    w_2.r(e0_2.h(repository), null, null, new MarkInfoSeenContinuation(repository, entry, null), 3);
                    return unit;
                }
            case 24:
                {
                    String link = (String) object;
                    Intrinsics.checkNotNullParameter(link, "p0");
                    // The link string goes straight to LinkOpener.openUrl with the receiver as the
                    // Fragment. Only a null link is rejected before that.
                    LinkOpener.openUrl((Fragment) receiver, link);
                    return unit;
                }
            case 25:
                {
                    List list = (List) object;
                    ((InfoAdapter) receiver).q(list);
                    return unit;
                }
            case 26:
                {
                    Exception exception = (Exception) object;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ActivityUtils.showError((Fragment) receiver, exception);
                    return unit;
                }
            case 27:
                {
                    DocumentFolderEntry item = (DocumentFolderEntry) object;
                    Intrinsics.checkNotNullParameter(item, "p0");
                    DocumentsFragment fragment = (DocumentsFragment) receiver;
                    fragment.getClass();
                    // A folder opens through navigation and a file starts a download. Any other
                    // DocumentFolderEntry subtype throws.
                    if (item instanceof FolderItem) {
                        FolderItem folderItem = (FolderItem) item;
                        NavController controller = FragmentKt.findNavController(fragment);
                        NavDestination currentDestination = controller.getCurrentDestination();
                        if (currentDestination != null && currentDestination.getId() == 2131231288) {
                            DocumentsFragmentDirections.Companion.getClass();
                            controller.navigate(new ActionOpenDocumentFolder(folderItem.folder));
                        }
                    } else {
                        if (!(item instanceof FileItem)) {
                            throw new A3.u_2();
                        }
                        FileItem fileItem = (FileItem) item;
                        // For a file, the fragment's lifecycle scope and the main dispatcher go to
                        // w_2.r along with a DownloadDocumentContinuation for fileItem.document.
                        // Unlike the folder path, this path has no destination check.
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                        w_2.r(scope, dispatcher, null, new DownloadDocumentContinuation(fragment, fileItem.document, null), 2);
                    }
                    return unit;
                }
            default:
                {
                    List list = (List) object;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    DocumentListAdapter documentListAdapter = (DocumentListAdapter) receiver;
                    documentListAdapter.getClass();
                    Iterable iterable = (Iterable) list;
                    // Each incoming DocumentFolder is wrapped in a FolderItem in input order. An
                    // empty list yields no folder items.
                    ArrayList folderItems = new ArrayList<>(list.size());
                    for (DocumentFolder folder : (Iterable<DocumentFolder>) iterable) {
                        folderItems.add(new FolderItem(folder));
                    }
                    // The wrapped folders replace the adapter's stored folders before the combined
                    // list is built.
                    documentListAdapter.folders = folderItems;
                    // The combined list puts every folder before the adapter's current files. For
                    // example, folders A and B with files x, y and z give A, B, x, y, z: five
                    // items in all.
                    documentListAdapter.q(kotlin.collections.CollectionsKt.plus((java.util.Collection) folderItems, (Iterable) documentListAdapter.files));
                    return unit;
                }
        }
    }
}
