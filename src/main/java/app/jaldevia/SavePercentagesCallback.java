/*
 * Runs with a student's edited percentage map. It writes the map for the item's student into the
 * view model's percentagesByStudent, sets that LiveData again so the derived items are rebuilt,
 * and has the fragment's adapter rebind the row at the position captured when this callback was
 * created.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import com.solletor.elnolix.lectiokit.model.Contact;
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.RegisterJaldeViaFragment;

import java.util.Map;


public final class SavePercentagesCallback implements Function1 {

    public final RegisterJaldeViaFragment fragment;
    public final JaldeViaListItem item;
    /**
     * Adapter position of the item when the callback was created; it is used only for the row
     * refresh.
     */
    public final int position;

    public SavePercentagesCallback(RegisterJaldeViaFragment registerJaldeViaFragment, JaldeViaListItem jaldeViaListItem, int i) {
        this.fragment = registerJaldeViaFragment;
        this.item = jaldeViaListItem;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Map percentages = (Map) obj;
        RegisterJaldeViaFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        JaldeViaListItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(percentages, "percentages");
        RegisterJaldeViaViewModel viewModel = this$0.getViewModel();
        Contact student = item.entry.student;
        Intrinsics.checkNotNullParameter(student, "student");
        MutableLiveData mutableLiveData = viewModel.percentagesByStudent;
        Map map = (Map) mutableLiveData.getValue();
        // If percentagesByStudent has no value the edit is not stored, but observers are still
        // notified below.
        if (map != null) {
            // The map is changed in place, and a student that already has a map has it replaced
            // rather than merged.
            map.put(student, percentages);
        }
        // Setting the same map again notifies observers of the change
        mutableLiveData.setValue(mutableLiveData.getValue());
        // Count 1 with a null payload makes the adapter rebind only that one row, with a full
        // bind.
        this$0.adapter.notifyItemRangeChanged(this.position, 1, null);
        return Unit.INSTANCE;
    }
}
