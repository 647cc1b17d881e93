/*
 * Value that pairs one JaldeViaEntry with the activities list, modules map and per-activity
 * percentage map it is shown with. JaldeViaTransformer builds one per entry, and the adapter reads
 * entry, activities and percentages to draw a row. Equality, hashing and toString all cover the
 * four fields.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.lectiokit.model.JaldeViaEntry;

import java.util.List;
import java.util.Map;


public final class JaldeViaListItem {

    public final List activities;
    public final JaldeViaEntry entry;
    public final Map modules;
    public final Map percentages;

    /**
     * Callers must pass a non-null entry and percentages. Only activities and modules are checked
     * here, but hashCode dereferences all four fields.
     */
    public JaldeViaListItem(JaldeViaEntry jaldeViaEntry, List list, Map map, Map map2) {
        Intrinsics.checkNotNullParameter(list, "activities");
        Intrinsics.checkNotNullParameter(map, "modules");
        this.entry = jaldeViaEntry;
        this.activities = list;
        this.modules = map;
        this.percentages = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JaldeViaListItem)) {
            return false;
        }
        JaldeViaListItem jaldeViaListItem = (JaldeViaListItem) obj;
        return Intrinsics.areEqual(this.entry, jaldeViaListItem.entry) && Intrinsics.areEqual(this.activities, jaldeViaListItem.activities) && Intrinsics.areEqual(this.modules, jaldeViaListItem.modules) && Intrinsics.areEqual(this.percentages, jaldeViaListItem.percentages);
    }

    public final int hashCode() {
        // Folds the fields in the order entry, activities, modules, percentages with multiplier
        // 31: ((entry*31 + activities)*31 + modules)*31 + percentages, so reordering the fields
        // changes the hash.
        return this.percentages.hashCode() + ((this.modules.hashCode() + ((this.activities.hashCode() + (this.entry.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "JaldeViaListItem(entry=" + this.entry + ", activities=" + this.activities + ", modules=" + this.modules + ", percentages=" + this.percentages + ")";
    }
}
