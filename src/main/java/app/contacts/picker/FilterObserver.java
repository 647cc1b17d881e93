package app.contacts.picker;

import H5.x_2;

import V5.j_2;

import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;

import java.util.Set;

public final class FilterObserver implements U5.l_2 {
    public final int kind;
    public final O_2 liveData;
    public final ContactFilter filter;
    public final ContactPickerViewModel viewModel;

    public FilterObserver(O_2 liveData, ContactFilter filter, ContactPickerViewModel viewModel, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.filter = filter;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Object queryString;
        // kind 0 receives the new query. Any other kind receives a new selection set and rereads
        // the current query.
        switch (kind) {
            case 0: {
                String string = (String) value;
                P_2 liveData = this.liveData;
                ContactFilter filter = this.filter;
                ContactPickerViewModel viewModel = this.viewModel;
                j_2.f("$this_run", viewModel);
                // The filtered list replaces the previous value on liveData.
                liveData.j(filter.b(viewModel.contacts, string));
                return x_2.a;
            }
            default: {
                // The filter reads the set it got at construction, not this value.
                Set selectedContacts = (Set) value;
                P_2 liveData = this.liveData;
                ContactFilter filter = this.filter;
                ContactPickerViewModel viewModel = this.viewModel;
                j_2.f("$this_run", viewModel);
                // The query is null until one is set. The filter treats null as no query.
                queryString = viewModel.queryLiveData.d();
                liveData.j(filter.b(viewModel.contacts, queryString));
                return x_2.a;
            }
        }
    }
}
