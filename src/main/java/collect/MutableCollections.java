/*
 * Adds every element of an iterable to a collection through Kotlin's addAll.
 */
package collect;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections' MutableCollectionsKt: addAll(collection, elements). */
public final class MutableCollections {
    private MutableCollections() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Returns true only if the collection changed.
        return CollectionsKt.addAll(collection, elements);
    }
}
