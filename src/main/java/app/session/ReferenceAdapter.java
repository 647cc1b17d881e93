/*
 * Runs two-argument function references whose target is picked by kind, with the bound receiver
 * kept by FunctionReference. Kinds 0 and 3 forward to suspending ContextCardRepository methods,
 * passing the second argument as the continuation. Kinds 1 and 2 open a percentage dialog on a
 * fragment's parent fragment manager. Kind 4 passes a favorite toggle job to g6.w_2.r, and every
 * other kind checks one descriptor element and stores the answer on the receiver.
 */
package app.session;

import com.solletor.elnolix.lectiokit.model.AbsenceEntry;
import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.absence.teacher.register_absence.AbsenceEntryDialogFragment;
import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment;
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.JaldeViaEntryDialogFragment;
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.RegisterJaldeViaFragment;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.FunctionReference;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.elnolix.dispatch.PercentageCallback;
import app.jaldevia.JaldeViaListItem;
import app.jaldevia.SavePercentagesCallback;
import app.contacts2.ContactsViewModel;
import app.contacts2.FavoriteToggleJob;
import jsontree.ElementOptionalHolder;

public final class ReferenceAdapter extends FunctionReference implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; 0 to 4 have their own cases and every other value falls to the
     * descriptor check.
     */
    public final int kind;

    /**
     * The first six arguments go to FunctionReference, which keeps the receiver that invoke casts
     * to the type each kind expects.
     */
    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Continuation continuation = (Continuation) obj2;
                // Returns the call's result as is, which for a suspending call may be the
                // coroutine suspended marker rather than the card itself.
                return ((ContextCardRepository) this.receiver).getContextCard(str, continuation);
            case 1:
                AbsenceEntry absenceEntry = (AbsenceEntry) obj;
                int position = ((Number) obj2).intValue();
                RegisterAbsenceFragment registerAbsenceFragment = (RegisterAbsenceFragment) this.receiver;
                // getClass only makes a null receiver throw here, before the fragment is used.
                registerAbsenceFragment.getClass();
                // The dialog is titled with the student's title; its callback is built with the
                // row position, the constant 4, the fragment and the entry, and
                // "absencePercentage" is the tag it is shown under.
                new AbsenceEntryDialogFragment(absenceEntry.student.title, new PercentageCallback(position, 4, registerAbsenceFragment, absenceEntry)).show(registerAbsenceFragment.getParentFragmentManager(), "absencePercentage");
                return Unit.INSTANCE;
            case 2:
                JaldeViaListItem jaldeViaListItem = (JaldeViaListItem) obj;
                int dayPosition = ((Number) obj2).intValue();
                RegisterJaldeViaFragment registerJaldeViaFragment = (RegisterJaldeViaFragment) this.receiver;
                registerJaldeViaFragment.getClass();
                // Same pattern as kind 1, with the day item and the tag "jaldeViaPercentage".
                new JaldeViaEntryDialogFragment(jaldeViaListItem, new SavePercentagesCallback(registerJaldeViaFragment, jaldeViaListItem, dayPosition)).show(registerJaldeViaFragment.getParentFragmentManager(), "jaldeViaPercentage");
                return Unit.INSTANCE;
            case 3:
                Contact contact = (Contact) obj;
                Continuation continuation2 = (Continuation) obj2;
                // Like kind 0, the contact is passed on and the suspending call's result, possibly
                // the suspended marker, is returned unchanged.
                return ((ContextCardRepository) this.receiver).fetchDownloadForContact(contact, continuation2);
            case 4:
                Contact contact2 = (Contact) obj;
                // The second argument must be a Boolean holding the new favorite value; null
                // throws when unboxed.
                boolean favorite = ((Boolean) obj2).booleanValue();
                ContactsViewModel contactsViewModel = (ContactsViewModel) this.receiver;
                contactsViewModel.getClass();
                // The job gets the view model, the new value and the contact and is passed with
                // the view model's scope to g6.w_2.r; invoke returns Unit as soon as that call
                // returns.
                g6.w_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(contactsViewModel), null, null, new FavoriteToggleJob(contactsViewModel, favorite, contact2, null), 3);
                return Unit.INSTANCE;
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int elementIndex = ((Number) obj2).intValue();
                ElementOptionalHolder elementOptionalHolder = (ElementOptionalHolder) this.receiver;
                elementOptionalHolder.getClass();
                boolean isOptional;
                // An element that is already optional always gives false. Otherwise the result is
                // true only when the element's descriptor is nullable.
                if (!serialDescriptor.isElementOptional(elementIndex) && serialDescriptor.getElementDescriptor(elementIndex).isNullable()) {
                    isOptional = true;
                } else {
                    isOptional = false;
                }
                // The answer is both stored on the holder and returned; e.g. a nullable element
                // that is not optional gives true in both places.
                elementOptionalHolder.isOptional = isOptional;
                return Boolean.valueOf(isOptional);
        }
    }
}
