/*
 * Helpers handing straight to kotlin-stdlib's CollectionsKt.
 */
package I5;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib): C = collectionSizeOrDefault, D = flatten. */
public final class l_2 {
    private l_2() {
    }

    public static int C(Iterable<?> elements, int defaultSize) {
        // Returns the size when elements is a Collection, otherwise defaultSize.
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static <T> java.util.ArrayList<T> D(Iterable<? extends Iterable<? extends T>> elements) {
        // Copies the flattened result into a new ArrayList so callers get a list they can change.
        return new java.util.ArrayList<>(CollectionsKt.flatten(elements));
    }
}
