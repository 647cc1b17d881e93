package app.contacts.picker;

import elnolix.model.MemberType;
import app.session.FunctionObserver;

import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.k0_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContactPickerViewModel extends k0_2 {
    public final List contacts;
    public final Set selectedIds;
    public final P_2 selectedLiveData;
    public final P_2 queryLiveData;
    public final Set supportedTypes;
    public final O_2 filteredContacts;

    public ContactPickerViewModel(List contacts, LinkedHashSet selected, Set favoriteIds) {
        this.contacts = contacts;
        // favoriteIds is stored as selectedIds. ContactFilter keeps contacts whose qualified id is
        // in it when there is no query.
        this.selectedIds = favoriteIds;
        this.selectedLiveData = new P_2();
        this.queryLiveData = new P_2();

        // Only these eight member types pass ContactFilter. Contacts of other types are never
        // listed.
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

        this.selectedLiveData.j(selected);

        O_2 filteredLiveData = new O_2();
        // The filter holds the same selected set instance, so it sees changes made to that set
        // directly.
        ContactFilter filter = new ContactFilter(this, selected);

        filter.b(contacts, this.queryLiveData.d());

        // Refilter whenever the query or the selection changes
        FilterObserver queryObserver = new FilterObserver(filteredLiveData, filter, this, 0);
        filteredLiveData.l(this.queryLiveData, new FunctionObserver(15, queryObserver));

        FilterObserver selectionObserver = new FilterObserver(filteredLiveData, filter, this, 1);
        filteredLiveData.l(this.selectedLiveData, new FunctionObserver(15, selectionObserver));

        // filteredContacts updates only from the query and selection sources added above.
        this.filteredContacts = filteredLiveData;
    }
}
