// Stands for kotlin.comparisons.ComparisonsKt (compareValues: nulls first, else compareTo).
package compare;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {

    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
