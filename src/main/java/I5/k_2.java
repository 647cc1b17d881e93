/*
 * Builds lists from vararg elements through kotlin-stdlib: z returns a new mutable ArrayList, and
 * y returns a read-only List.
 */
package I5;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib): z = arrayListOf(vararg), y = listOf(vararg). */
public final class k_2 {
    private k_2() {
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> z(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> java.util.List<T> y(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
