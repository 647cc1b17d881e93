/*
 * Two-way static lookup between Priority and int codes: a HashMap maps each Priority to its code
 * and a SparseArray maps codes back. Both are filled once in the static initializer, and unknown
 * inputs throw instead of returning a default.
 */
package app.priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import androidx.datastore.preferences.protobuf.q;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray<>();
    public static final HashMap valueByPriority = new HashMap<>();

    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        } else {
            return value;
        }
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority == null) {
            // For example, fromValue(2) gives HIGHEST, while fromValue(3) throws.
            throw new IllegalArgumentException(q.l("Unknown Priority for value ", value));
        } else {
            return priority;
        }
    }

    static {
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);

        // The reverse array is built from the forward map, so the two stay inverse as long as the
        // codes are unique.
        Set set = PriorityMapping.valueByPriority.keySet();
        Iterator iterator = set.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            Priority priority = (Priority) iterator.next();
            SparseArray array = PriorityMapping.priorityByValue;
            HashMap map = PriorityMapping.valueByPriority;
            // HashMap iteration order is unspecified, but SparseArray.append still places keys
            // that arrive out of ascending order correctly by falling back to put.
            array.append((Integer) map.get(priority), priority);
        }
    }
}
