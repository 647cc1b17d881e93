/*
 * Filter function that the contact picker view model runs over its contact list and the current
 * query, returning a new list in input order. It reads supportedTypes and selectedIds from the
 * view model and a selection set fixed at construction. FilterObserver calls it again whenever the
 * query or selection live data emits.
 */
package app.contacts.picker;


import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.lectiokit.model.Contact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContactFilter implements kotlin.jvm.functions.Function2 {
    public final ContactPickerViewModel viewModel;
    /**
     * The set handed in as the initial selection; every no-query pass tests membership against
     * this same instance.
     */
    public final LinkedHashSet selectedContacts;

    public ContactFilter(ContactPickerViewModel contactPickerViewModel, LinkedHashSet linkedHashSet) {
        this.viewModel = contactPickerViewModel;
        this.selectedContacts = linkedHashSet;
    }

    // Keeps supported contact types; with a query, matches title or initials,
    // otherwise keeps selected contacts and those whose id is in the favorites.
    @Override
    public final Object invoke(Object contacts, Object query) {
        ArrayList result;
        ContactPickerViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$this_run");
        Set selectedContacts = this.selectedContacts;
        // contacts must be a non-null List of Contact, or this check or the casts below throw.
        Intrinsics.checkNotNullParameter((List) contacts, "contacts");

        ArrayList filteredContacts = new ArrayList<>();
        Iterator contactIterator = ((Iterable) contacts).iterator();

        while (true) {
            if (contactIterator.hasNext()) {
                Object contact = contactIterator.next();

                if (viewModel.supportedTypes.contains(((Contact) contact).type)) {
                    filteredContacts.add(contact);
                }
                continue;
            }

            String string = (String) query;
            // A null query and an empty string both take this path, so clearing the search leaves
            // only selected contacts and those in selectedIds, not the full list.
            if (string == null || string.length() <= 0) {
                result = new ArrayList<>();

                Iterator filterIterator = ((Iterable) filteredContacts).iterator();

                while (filterIterator.hasNext()) {
                    Object filterContact = filterIterator.next();

                    // Either match keeps the contact: one missing from selectedContacts whose
                    // qualified id is in selectedIds is still kept.
                    if (!selectedContacts.contains((Contact) filterContact)
                            && !viewModel.selectedIds.contains(((Contact) filterContact).getQualifiedId())) {
                        continue;
                    }

                    result.add(filterContact);
                }

                return result;
            }

            result = new ArrayList<>();
            Iterator queryIterator = ((Iterable) filteredContacts).iterator();

            while (true) {
                if (queryIterator.hasNext()) {
                    Object queryContact = queryIterator.next();

                    boolean bl2 = false;

                    // The title is tested first and initials only when it fails; null initials
                    // never match, and the selection plays no part while a query is set.
                    if (d6.j_2.R(((Contact) queryContact).title, string, true)) ;
                    else {
                        String initials = ((Contact) queryContact).initials;

                        if (initials != null) {
                            bl2 = d6.j_2.R(initials, string, true);
                        } else {
                            bl2 = false;
                        }

                        if (!bl2) continue;
                    }

                    result.add(queryContact);
                    continue;
                }

                return result;
            }
        }
    }
}
