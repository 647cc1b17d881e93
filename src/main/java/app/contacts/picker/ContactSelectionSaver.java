/*
 * Coroutine block that installs a contact list and selection into a ContactListAdapter and
 * refreshes it. b makes a fresh copy bound to the given continuation through f and then runs its
 * body i, so each run works on its own instance with the same captured values.
 */
package app.contacts.picker;

import H5.x_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.Set;

public final class ContactSelectionSaver extends N5.i {
    /**
     * Holds the adapter that receives the list and selection.
     */
    public final ContactListAdapter viewModel;
    public final ArrayList contacts;
    public final Set selection;

    public ContactSelectionSaver(ContactListAdapter adapter, ArrayList contacts, Set selection, Continuation completion) {
        super(2, completion);
        this.viewModel = adapter;
        this.contacts = contacts;
        this.selection = selection;
    }

    @Override
    public final Object b(Object scope, Object continuation) {
        return ((ContactSelectionSaver) this.f((Continuation) continuation, scope)).i(x_2.a);
    }

    @Override
    public final Continuation f(Continuation continuation, Object scope) {
        Continuation newContinuation = continuation;
        ArrayList contacts = this.contacts;
        Set selection = this.selection;

        return (Continuation) (new ContactSelectionSaver(this.viewModel, contacts, selection, newContinuation));
    }

    @Override
    public final Object i(Object result) {
        H5.a_2.d(result);

        ContactListAdapter contactListAdapter = this.viewModel;
        // Both fields are set before refresh, so the refresh sees the new list together with its
        // matching selection.
        contactListAdapter.items = this.contacts;
        contactListAdapter.selectedContacts = this.selection;
        contactListAdapter.refresh();

        return x_2.a;
    }
}
