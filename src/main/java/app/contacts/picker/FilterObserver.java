/*
 * Observer body that ContactPickerViewModel attaches to its query and selection live data. It
 * re-runs the shared ContactFilter over the view model's contacts and publishes the result on the
 * mediator.
 */
package app.contacts.picker;

import kotlin.jvm.internal.Intrinsics;
import H5.x_2;


import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Set;

public final class FilterObserver implements kotlin.jvm.functions.Function1 {
    /**
     * 0 marks query changes, which filter with the new query; any other value marks selection
     * changes.
     */
    public final int kind;
    public final MediatorLiveData liveData;
    public final ContactFilter filter;
    public final ContactPickerViewModel viewModel;

    public FilterObserver(MediatorLiveData liveData, ContactFilter filter, ContactPickerViewModel viewModel, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.filter = filter;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Object queryString;
        switch (kind) {
            case 0: {
                String string = (String) value;
                MutableLiveData liveData = this.liveData;
                ContactFilter filter = this.filter;
                ContactPickerViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$this_run");
                // setValue must run on the main thread, which is where mediator sources are
                // dispatched.
                liveData.setValue(filter.invoke(viewModel.contacts, string));
                return x_2.a;
            }
            default: {
                Set selectedContacts = (Set) value;
                MutableLiveData liveData = this.liveData;
                ContactFilter filter = this.filter;
                ContactPickerViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$this_run");
                // The current query is read again so an active search stays applied after a
                // selection change; with no query yet, the no-query path runs.
                queryString = viewModel.queryLiveData.getValue();
                liveData.setValue(filter.invoke(viewModel.contacts, queryString));
                return x_2.a;
            }
        }
    }
}
