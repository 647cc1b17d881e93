/*
 * Does two jobs in the view model's LiveData chain. Kind 0 takes freshly loaded
 * ActivityJaldeViaDetails and replaces percentagesByStudent with a map from each entry's student
 * to that entry's percentages. Kind 1 takes a per-student percentage map and turns the current
 * details into one JaldeViaListItem per entry, and the view model exposes the result as
 * itemsState.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails;
import com.solletor.elnolix.lectiokit.model.JaldeViaEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Two functions for RegisterJaldeViaViewModel, selected by kind.
 */
public final class JaldeViaTransformer implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the details handler; any other value selects the list builder.
     */
    public final int kind;
    public final RegisterJaldeViaViewModel owner;

    public JaldeViaTransformer(RegisterJaldeViaViewModel registerJaldeViaViewModel, int i) {
        this.kind = i;
        this.owner = registerJaldeViaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        RegisterJaldeViaViewModel this$0 = this.owner;
        switch (i) {
            case 0:
                ActivityJaldeViaDetails activityJaldeViaDetails = (ActivityJaldeViaDetails) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // LinkedHashMap keeps the students in entry order; if a student appears twice, the
                // later entry's percentages win.
                LinkedHashMap m = new LinkedHashMap();
                for (JaldeViaEntry jaldeViaEntry : (List<JaldeViaEntry>) activityJaldeViaDetails.entries) {
                    m.put(jaldeViaEntry.student, jaldeViaEntry.percentages);
                }
                // Replacing the whole map discards any local edits made before this load and
                // notifies observers of percentagesByStudent.
                this$0.percentagesByStudent.setValue(m);
                return Unit.INSTANCE;
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityJaldeViaDetails activityJaldeViaDetails2 = (ActivityJaldeViaDetails) this$0.details.getValue();
                // Before the first successful load details has no value, so the rows are an empty
                // list.
                if (activityJaldeViaDetails2 == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable entries = (Iterable) activityJaldeViaDetails2.entries;
                // Presizes to the entry count when entries is a Collection and to 10 otherwise.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (JaldeViaEntry entry : (Iterable<JaldeViaEntry>) entries) {
                    // A student that is missing from the map gets an empty map, so every activity
                    // lookup in the adapter returns null and every card of that row gets the
                    // no-value tint.
                    Map entryPercentages = (Map) map.get(entry.student);
                    if (entryPercentages == null) {
                        entryPercentages = MapsKt.emptyMap();
                    }
                    // All items share the same activities list and modules map from the details.
                    list.add(new JaldeViaListItem(entry, activityJaldeViaDetails2.activities, activityJaldeViaDetails2.modules, entryPercentages));
                }
                return list;
        }
    }
}
