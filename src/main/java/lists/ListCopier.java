// Stands for Coil's coil.util toImmutableList (an unmodifiable copy of a list), which
// ComponentRegistry.Builder.build applies to each of its lists.
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListCopier {

    private ListCopier() {
    }

    public static <T> List<T> copyOf(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
