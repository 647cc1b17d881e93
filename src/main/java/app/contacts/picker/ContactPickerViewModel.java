/*
 * View model for the contact picker that keeps the contacts, favorites, selection and search
 * query. It exposes filteredContacts, a MediatorLiveData that one shared ContactFilter recomputes
 * whenever the query or selection live data emits.
 */
package app.contacts.picker;

import elnolix.model.MemberType;
import app.session.FunctionObserver;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContactPickerViewModel extends ViewModel {
    public final List contacts;
    public final Set selectedIds;
    public final MutableLiveData selectedLiveData;
    public final MutableLiveData queryLiveData;
    public final Set supportedTypes;
    public final MediatorLiveData filteredContacts;

    public ContactPickerViewModel(List contacts, LinkedHashSet selected, Set favoriteIds) {
        this.contacts = contacts;
        // Holds the favorite ids passed in; ContactFilter keeps any contact whose qualified id is
        // in this set.
        this.selectedIds = favoriteIds;
        this.selectedLiveData = new MutableLiveData();
        this.queryLiveData = new MutableLiveData();

        // Contacts of any type outside these eight are dropped by every filter pass.
        MemberType[] types = new MemberType[8];
        types[0] = MemberType.TEACHER;
        types[1] = MemberType.STUDENT;
        types[2] = MemberType.TEAM;
        types[3] = MemberType.TEAM_ELEMENT;
        types[4] = MemberType.GROUP;
        types[5] = MemberType.GROUP_ELEMENT;
        types[6] = MemberType.ROOM;
        types[7] = MemberType.RESOURCE;

        this.supportedTypes = I5.i.d0(types);

        this.selectedLiveData.setValue(selected);

        MediatorLiveData filteredLiveData = new MediatorLiveData();
        ContactFilter filter = new ContactFilter(this, selected);

        filter.invoke(contacts, this.queryLiveData.getValue());

        // Refilter whenever the query or the selection changes
        FilterObserver queryObserver = new FilterObserver(filteredLiveData, filter, this, 0);
        filteredLiveData.addSource(this.queryLiveData, new FunctionObserver(15, queryObserver));

        FilterObserver selectionObserver = new FilterObserver(filteredLiveData, filter, this, 1);
        // MediatorLiveData observes its sources only while it has active observers. On first
        // activation the selection already has a value and emits, while the query has none, so the
        // first list comes from the no-query path.
        filteredLiveData.addSource(this.selectedLiveData, new FunctionObserver(15, selectionObserver));

        this.filteredContacts = filteredLiveData;
    }
}
