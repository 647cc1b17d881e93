/*
 * Static helpers that turn an array into a set, list or given collection, each handing the call
 * straight to kotlin-stdlib's ArraysKt.
 */
package I5;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Stands for kotlin.collections.ArraysKt (kotlin-stdlib): d0 = toSet. */
public final class i {
    private i() {
    }

    public static <T> Set<T> d0(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** ArraysKt.toList(Array). */
    public static <T> java.util.List<T> F(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /** ArraysKt.toCollection(Array, destination). */
    public static <T, C extends java.util.Collection<? super T>> C W(T[] elements, C destination) {
        // Returns destination itself after adding the elements.
        return ArraysKt.toCollection(elements, destination);
    }
}
