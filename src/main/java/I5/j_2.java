/*
 * Static list and iterable helpers, each a one-line call into kotlin-stdlib's CollectionsKt, with
 * no state kept between calls.
 */
package I5;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib): m0 = toSet, Q = firstOrNull(List), n0 = zip(Iterable, Iterable). */
public final class j_2 {
    private j_2() {
    }

    public static <T> Set<T> m0(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    public static <T> T Q(java.util.List<? extends T> list) {
        // Returns null for an empty list, unlike P, which throws NoSuchElementException.
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.first(List). */
    public static <T> T P(java.util.List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.getOrNull(List, index). */
    public static <T> T R(int index, java.util.List<? extends T> list) {
        // The index comes first, the reverse of getOrNull's order; an index below 0 or at or past
        // the size gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.joinToString(Iterable, separator, prefix, postfix, transform); mask bits 2 and 4 default prefix and postfix to "". */
    public static <T> String U(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // With mask 6, for example, both prefix and postfix become empty whatever is passed; limit
        // -1 means no truncation, so the "..." is never appended.
        return CollectionsKt.joinToString(elements, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** CollectionsKt.last(List). */
    public static <T> T V(java.util.List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.maxOrNull(Iterable). */
    public static <T extends Comparable<? super T>> T X(Iterable<? extends T> elements) {
        // Null when elements is empty; Y below behaves the same way.
        return CollectionsKt.maxOrNull(elements);
    }

    /** CollectionsKt.minOrNull(Iterable). */
    public static <T extends Comparable<? super T>> T Y(Iterable<? extends T> elements) {
        return CollectionsKt.minOrNull(elements);
    }

    public static <T, R> java.util.List<kotlin.Pair<T, R>> n0(Iterable<? extends T> first, Iterable<? extends R> other) {
        // The result is as long as the shorter input, and the extra elements of the longer one are
        // dropped.
        return CollectionsKt.zip(first, other);
    }
}
