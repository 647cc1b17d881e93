/*
 * A single Comparator whose ordering is chosen by the kind passed at construction. Each kind casts
 * both arguments to one element type, so an instance must only sort elements of that type, or the
 * casts throw ClassCastException. Most kinds compare one field in ascending order. Kinds 0 and 2
 * sort descending, kind 6 sorts by a rank table, and kind 10 breaks ties over several fields in
 * turn.
 */
package app.coordinator;

import kotlin.jvm.internal.Intrinsics;
import errors.NoMatchingBranchException;

import elnolix.model.MemberType;

import androidx.core.view.ViewCompat;


import kotlin.Pair;

import items.ListItem;

import ordering.IndexedItem;

import recycler.SortKey;
import recycler.AdapterEntry;

import compare.Comparisons;

import android.view.View;
import android.widget.RelativeLayout;

import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Contact;

import java.util.Comparator;

public final class ElementComparator implements Comparator {
    public final int kind;

    public ElementComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Kinds 0–10 have explicit branches; every other value falls to the Long comparison at the
        // end.
        switch (this.kind) {
            case 0:
                // Higher Z sorts first, e.g. Z 4 versus Z 2 returns -1; equal Z returns 0.
                View view = (View) left;
                View view2 = (View) right;
                float firstZ = ViewCompat.getZ(view);
                float secondZ = ViewCompat.getZ(view2);
                if (firstZ > secondZ) {
                    return -1;
                }
                return firstZ < secondZ ? 1 : 0;
            case 1:
                // Ascending by ListItem key, using Comparisons.compareValues.
                return Comparisons.compareValues(((ListItem) left).key, ((ListItem) right).key);
            case 2:
                // The arguments are swapped, so pairs sort by their Double second value in
                // descending order, e.g. 0.9 before 0.3.
                return Comparisons.compareValues((Double) ((Pair) right).getSecond(), (Double) ((Pair) left).getSecond());
            case 3:
                // Ascending by the first element of each int array.
                return ((int[]) left)[0] - ((int[]) right)[0];
            case 4:
                return Comparisons.compareValues(((Activity) left).startDate, ((Activity) right).startDate);
            case 5:
                // Ascending by view top, so upper views come first.
                return ((View) left).getTop() - ((View) right).getTop();
            case 6:
                // Map each member type to its sort rank
                int rank;
                int otherRank;
                // A null type throws from checkNotNullParameter. Ordinals outside 0–7 throw
                // NoMatchingBranchException.
                MemberType memberType = ((Contact) left).type;
                Intrinsics.checkNotNullParameter(memberType, "<this>");
                // Ordinals 2 and 3 map to rank 0 and sort first, 4 and 5 to rank 1, 0 to 2, 1 to
                // 3, 6 to 4 and 7 to 5. For example, ordinal 3 sorts before ordinal 0, and two
                // types with the same rank compare equal.
                switch (memberType.ordinal()) {
                    case 0:
                        rank = 2;
                        break;
                    case 1:
                        rank = 3;
                        break;
                    case 2:
                    case 3:
                        rank = 0;
                        break;
                    case 4:
                    case 5:
                        rank = 1;
                        break;
                    case 6:
                        rank = 4;
                        break;
                    case 7:
                        rank = 5;
                        break;
                    default:
                        throw new NoMatchingBranchException();
                }
                int intValue = Integer.valueOf(rank).intValue();
                MemberType memberType2 = ((Contact) right).type;
                Intrinsics.checkNotNullParameter(memberType2, "<this>");
                switch (memberType2.ordinal()) {
                    case 0:
                        otherRank = 2;
                        break;
                    case 1:
                        otherRank = 3;
                        break;
                    case 2:
                    case 3:
                        otherRank = 0;
                        break;
                    case 4:
                    case 5:
                        otherRank = 1;
                        break;
                    case 6:
                        otherRank = 4;
                        break;
                    case 7:
                        otherRank = 5;
                        break;
                    default:
                        throw new NoMatchingBranchException();
                }
                return Comparisons.compareValues(Integer.valueOf(intValue), otherRank);
            case 7:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) left;
                int topMargin = layoutParams.topMargin;
                int height = layoutParams.height;
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) right;
                // Ascending by topMargin + height, e.g. 10 + 50 = 60 sorts before 20 + 50 = 70.
                return Comparisons.compareValues(Integer.valueOf(topMargin + height), Integer.valueOf(layoutParams2.topMargin + layoutParams2.height));
            case 8:
                // Ascending by index.
                return ((IndexedItem) left).index - ((IndexedItem) right).index;
            case 9:
                return ((SortKey) left).value - ((SortKey) right).value;
            case 10:
                AdapterEntry adapterEntry = (AdapterEntry) left;
                AdapterEntry adapterEntry2 = (AdapterEntry) right;
                // Entries with a RecyclerView come before those without, whatever their other
                // fields.
                if ((adapterEntry.recyclerView == null) != (adapterEntry2.recyclerView == null)) {
                    return adapterEntry.recyclerView == null ? 1 : -1;
                }
                boolean immediate = adapterEntry.immediate;
                // Among those, immediate entries come first.
                if (immediate != adapterEntry2.immediate) {
                    return immediate ? -1 : 1;
                }
                // Next, the larger viewVelocity comes first, e.g. 8 before 3, since right minus
                // left is negative.
                int velocityDiff = adapterEntry2.viewVelocity - adapterEntry.viewVelocity;
                if (velocityDiff != 0) {
                    return velocityDiff;
                }
                // Last, the smaller distanceToItem comes first; 0 is returned only when every
                // field ties.
                int distanceDiff = adapterEntry.distanceToItem - adapterEntry2.distanceToItem;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            default:
                // Any kind without its own branch compares boxed Longs in ascending order.
                Long l = (Long) left;
                Long l2 = (Long) right;
                return Long.compare(l.longValue(), l2.longValue());
        }
    }
}
