package I5;

import java.util.Map;

import kotlin.Pair;

/**
 * Stands for kotlin.collections.MapsKt (kotlin-stdlib) under its R8 name. The pairs are
 * kotlin.Pair (H5.h_2's callers mean kotlin.Pair).
 */
public final class B_2 {

    private B_2() {
    }

    /** MapsKt.mapCapacity(expectedSize) */
    public static int P(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.mapOf(pair) */
    public static Map Q(Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /** MapsKt.mapOf(pairs...) */
    public static Map R(Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
