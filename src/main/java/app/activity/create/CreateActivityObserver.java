/*
 * Reacts to the create-activity screen's live data and builds its view models, with kind picking
 * the branch. Kind 0 mirrors the status into the radio group, 1 updates the save button's count,
 * and 2 and 3 are factories that return a new ScheduleViewModel or CreateActivityViewModel. Kind 4
 * applies loaded form details, 5 replaces the selection, 6 passes the loading flag, 7 reports an
 * error and leaves, 8 shows the start time and any other value the end time. Observer branches
 * return Unit. A branch that touches the view goes through the fragment's binding, and a null
 * binding throws, so those branches must run only while the view exists.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;


import android.content.res.Resources;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.textfield.TextInputLayout;
import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.ActivityFormDetails;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.activity.create.CreateActivityFragment;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import layouts.CreateActivityBinding;
import app.schedule.ScheduleViewModel;
import app.session.ActivityUtils;
import app.session.LoggedIn;

import kotlin.jvm.functions.Function1;

import elnolix.model.ActivityStatus;

public final class CreateActivityObserver implements Function1 {
    /**
     * Picks the branch in invoke; every value above 7 goes to the end-time branch.
     */
    public final int kind;
    public final CreateActivityFragment fragment;

    public CreateActivityObserver(CreateActivityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CreateActivityFragment createActivityFragment = fragment;
        switch (kind) {
            case 0: {
                ActivityStatus activityStatus = (ActivityStatus) obj;
                CreateActivityFragment this$0 = createActivityFragment;
                CreateActivityFragmentCompanion companion = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null status throws instead of leaving the radio group unchanged, and so does
                // any status outside the three handled values.
                if (activityStatus == null) {
                    throw new NoWhenBranchMatchedException();
                }
                final int checkedId;
                switch (activityStatus) {
                    case NORMAL:
                        checkedId = R.id.statusNormal;
                        break;
                    case CANCELLED:
                        checkedId = R.id.statusCancelled;
                        break;
                    case CHANGED:
                        checkedId = R.id.statusChanged;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                CreateActivityBinding binding = this$0.binding;
                Intrinsics.checkNotNull(binding);
                // Checking only when the ids differ ends the round trip with StatusRadioListener.
                // A check writes the status back, this branch runs again, finds the button already
                // checked and stops.
                if (((RadioGroup) binding.radioGroup).getCheckedRadioButtonId() != checkedId) {
                    CreateActivityBinding screenBinding = this$0.binding;
                    Intrinsics.checkNotNull(screenBinding);
                    ((RadioGroup) screenBinding.radioGroup).check(checkedId);
                }
                return unit;
            }
            case 1: {
                Set set = (Set) obj;
                CreateActivityFragment this$02 = createActivityFragment;
                CreateActivityFragmentCompanion companion2 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CreateActivityBinding binding2 = this$02.binding;
                Intrinsics.checkNotNull(binding2);
                Resources resources = this$02.getResources();
                ((Button) binding2.saveButton).setText(resources.getQuantityString(R.plurals.x_selected_users, set.size(), set.size()));
                return unit;
            }
            case 2: {
                SavedStateHandle extras = (SavedStateHandle) obj;
                CreateActivityFragment this$03 = createActivityFragment;
                CreateActivityFragmentCompanion companion3 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(extras, "it");
                // The schedule view model is built from the host activity's logged-in session; the
                // SavedStateHandle is only checked for null.
                FragmentActivity fragmentActivityRequireActivity = this$03.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                LoggedIn session = ActivityUtils.getLoggedIn(fragmentActivityRequireActivity);
                return new ScheduleViewModel(session, null);
            }
            case 3: {
                SavedStateHandle extras2 = (SavedStateHandle) obj;
                CreateActivityFragment this$04 = createActivityFragment;
                CreateActivityFragmentCompanion companion4 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(extras2, "it");
                // The arguments come from the fragment's navigation args: the activity being
                // edited (null when creating), the base date and the preselected participants. The
                // fragment's client is added, and the view model's constructor seeds the form
                // fields from these.
                return new CreateActivityViewModel(((CreateActivityFragmentArgs) this$04.navArgs.getValue()).activity, ((CreateActivityFragmentArgs) this$04.navArgs.getValue()).baseDate, ((CreateActivityFragmentArgs) this$04.navArgs.getValue()).participants, this$04.getClient());
            }
            case 4: {
                ActivityFormDetails activityFormDetails = (ActivityFormDetails) obj;
                CreateActivityFragment this$05 = createActivityFragment;
                CreateActivityFragmentCompanion companion5 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Null details change nothing, so a delivery before loading finishes leaves the
                // form as is.
                if (activityFormDetails != null) {
                    // Lessons hide both time fields (visibility GONE), so their times are not
                    // offered for editing.
                    if (activityFormDetails.isLesson) {
                        CreateActivityBinding binding3 = this$05.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((TextInputLayout) binding3.startTimeLayout).setVisibility(8);
                        CreateActivityBinding binding4 = this$05.binding;
                        Intrinsics.checkNotNull(binding4);
                        ((TextInputLayout) binding4.endTimeLayout).setVisibility(8);
                    }
                    // Invalidating the options menu makes the host rebuild it now that deletion is
                    // allowed; details that cannot be deleted leave the menu as it was.
                    if (activityFormDetails.canDelete) {
                        this$05.requireActivity().invalidateOptionsMenu();
                    }
                    // When editing, the activity's existing participants are merged into the
                    // selection. The set is changed in place and the same instance is handed back
                    // to the live data.
                    // The participants are merged into the selection once: a new view (back from
                    // the picker) gets the details again, and the picked selection must stay.
                    boolean merged = this$05.getViewModel().participantsMerged;
                    // The flag is set before either branch below runs. A later delivery therefore
                    // skips merging even when this one added nothing.
                    this$05.getViewModel().participantsMerged = true;
                    if (merged) {
                        // Nothing to merge.
                    } else if (this$05.getViewModel().activity != null) {
                        CreateActivityViewModel viewModel = this$05.getViewModel();
                        Collection contacts = (Collection) activityFormDetails.participants;
                        Intrinsics.checkNotNullParameter(contacts, "contacts");
                        MutableLiveData selectedContacts = viewModel.selectedContacts;
                        Object selected = selectedContacts.getValue();
                        Intrinsics.checkNotNull(selected);
                        ((Set) selected).addAll(contacts);
                        selectedContacts.setValue(selectedContacts.getValue());
                    } else if (this$05.hasMenu) {
                        Iterator it = ((Iterable) activityFormDetails.availableParticipants).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Contact next = (Contact) it.next();
                            String contactId = next.id;
                            FragmentActivity fragmentActivity = this$05.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                            if (Intrinsics.areEqual(contactId, ActivityUtils.getLoggedIn(fragmentActivity).user.userId)) {
                                MutableLiveData selectedContacts2 = this$05.getViewModel().selectedContacts;
                                Object selected2 = selectedContacts2.getValue();
                                Intrinsics.checkNotNull(selected2);
                                ((Set) selected2).add(next);
                                // The set was changed in place, so setting it again is what
                                // notifies observers such as kind 1, and the save button's count
                                // follows. The loop stops at the first match.
                                selectedContacts2.setValue(selectedContacts2.getValue());
                                break;
                            }
                        }
                    }
                }
                return unit;
            }
            case 5: {
                Set set2 = (Set) obj;
                CreateActivityFragment this$06 = createActivityFragment;
                CreateActivityFragmentCompanion companion6 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                MutableLiveData selectedContacts3 = this$06.getViewModel().selectedContacts;
                Intrinsics.checkNotNull(set2);
                // The incoming set is copied into a new mutable set. Later in-place additions to
                // the selection, as in kind 4, then leave the set that was passed in untouched.
                selectedContacts3.setValue(kotlin.collections.CollectionsKt.toMutableSet(set2));
                return unit;
            }
            case 6: {
                Boolean bool = (Boolean) obj;
                CreateActivityFragment this$07 = createActivityFragment;
                CreateActivityFragmentCompanion companion7 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The flag is passed on as is, null included.
                this$07.setLoading(bool);
                return unit;
            }
            case 7: {
                Exception exc = (Exception) obj;
                CreateActivityFragment this$08 = createActivityFragment;
                CreateActivityFragmentCompanion companion8 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNull(exc);
                // After the error is shown, popping the back stack leaves this screen.
                ActivityUtils.showError(this$08, exc);
                FragmentKt.findNavController(this$08).popBackStack();
                return unit;
            }
            case 8: {
                LocalDateTime localDateTime = (LocalDateTime) obj;
                CreateActivityFragment this$09 = createActivityFragment;
                CreateActivityFragmentCompanion companion9 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                if (localDateTime != null) {
                    CreateActivityBinding binding5 = this$09.binding;
                    Intrinsics.checkNotNull(binding5);
                    EditText editText = ((TextInputLayout) binding5.startTimeLayout).getEditText();
                    if (editText != null) {
                        // The time is formatted with the fragment's shared dateTimeFormatter; if
                        // the layout has no edit text, the update is skipped.
                        editText.setText(CreateActivityFragment.dateTimeFormatter.format(localDateTime), TextView.BufferType.EDITABLE);
                    }
                } else {
                    CreateActivityBinding binding6 = this$09.binding;
                    Intrinsics.checkNotNull(binding6);
                    TextView editText2 = ((TextInputLayout) binding6.startTimeLayout).getEditText();
                    if (editText2 != null) {
                        // A null start time clears the field rather than keeping the old text.
                        editText2.setText((CharSequence) null);
                    }
                }
                return unit;
            }
            default: {
                // Works like kind 8, but for the end-time field.
                LocalDateTime localDateTime2 = (LocalDateTime) obj;
                CreateActivityFragment this$010 = createActivityFragment;
                CreateActivityFragmentCompanion companion10 = CreateActivityFragment.Companion;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                if (localDateTime2 != null) {
                    CreateActivityBinding binding7 = this$010.binding;
                    Intrinsics.checkNotNull(binding7);
                    EditText editText3 = ((TextInputLayout) binding7.endTimeLayout).getEditText();
                    if (editText3 != null) {
                        editText3.setText(CreateActivityFragment.dateTimeFormatter.format(localDateTime2), TextView.BufferType.EDITABLE);
                    }
                } else {
                    CreateActivityBinding binding8 = this$010.binding;
                    Intrinsics.checkNotNull(binding8);
                    TextView editText4 = ((TextInputLayout) binding8.endTimeLayout).getEditText();
                    if (editText4 != null) {
                        editText4.setText((CharSequence) null);
                    }
                }
                return unit;
            }
        }
    }
}
