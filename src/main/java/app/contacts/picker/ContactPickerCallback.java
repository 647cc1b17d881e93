/*
 * Callback that plays two roles for ContactPickerFragment, chosen by kind. Kind 0 takes an updated
 * contact list and hands it to a ContactSectionsLoader, together with the current selection and
 * the fragment's context, run against the adapter's itemsFlow through w_2.r. Any other kind acts
 * as a view-model factory: it reads contacts, selected contacts and favorites from the navigation
 * arguments and builds a ContactPickerViewModel.
 */
package app.contacts.picker;

import kotlin.jvm.internal.Intrinsics;
import H5.x_2;

import I5.B_2;
import I5.v_2;


import androidx.lifecycle.viewmodel.CreationExtras;

import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.contacts.picker.ContactPickerFragment;

import android.content.Context;

import g6.w_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContactPickerCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ContactPickerFragment fragment;

    public ContactPickerCallback(ContactPickerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object contact) {
        ContactPickerViewModel contactPickerViewModel;
        LinkedHashSet selectedSet;
        switch (this.kind) {
            case 0: {
                List contactList = (List) contact;
                ContactPickerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ContactListAdapter adapter = (ContactListAdapter) fragment.adapterLazy.getValue();
                // A null list throws here rather than reaching the loader.
                Intrinsics.checkNotNull(contactList);

                Set selectedValue = (Set) fragment.getViewModel().selectedLiveData.getValue();
                // Before selectedLiveData has a value, v_2.p is used in its place.
                if (selectedValue == null) {
                    selectedValue = v_2.p;
                }

                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                adapter.getClass();
                ContactSectionsLoader sectionsLoader = new ContactSectionsLoader(contactList, context, adapter, selectedValue, null);

                w_2.r(adapter.itemsFlow, null, null, sectionsLoader, 3);
                return x_2.a;
            }
            default: {
                CreationExtras _unused = (CreationExtras) contact;

                ContactPickerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The CreationExtras are only null-checked, because the view model's inputs all
                // come from the navigation arguments.
                Intrinsics.checkNotNullParameter(_unused, "it");

                kotlin.Lazy navArgs = fragment.navArgs;

                List contacts = I5.i.F(((ContactPickerFragmentArgs) navArgs.getValue()).contacts);

                Contact[] selectedContacts = ((ContactPickerFragmentArgs) navArgs.getValue()).selectedContacts;
                int capacity = B_2.P(selectedContacts.length);
                selectedSet = new LinkedHashSet<>(capacity);
                I5.i.W(selectedContacts, selectedSet);

                Set favorites = I5.i.d0(((ContactPickerFragmentArgs) navArgs.getValue()).favorites);
                // The selection set becomes both the initial selectedLiveData value and the set
                // ContactFilter tests, and the favorites become selectedIds.
                contactPickerViewModel = new ContactPickerViewModel(contacts, selectedSet, favorites);
                return contactPickerViewModel;
            }
        }
    }
}
