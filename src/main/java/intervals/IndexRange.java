/*
 * Copies a Kotlin IntRange's bounds into fields once, at construction.
 */
package intervals;

import kotlin.ranges.IntRange;

/** Stands for kotlin.ranges' IntRange: first, last, isEmpty(). */
public final class IndexRange {
    public final IntRange range;
    public final int first;
    public final int last;

    public IndexRange(IntRange range) {
        this.range = range;
        this.first = range.getFirst();
        this.last = range.getLast();
    }

    /**
     * A range is empty when first exceeds last; for example, 5..3 is empty though the fields still
     * hold 5 and 3.
     */
    public final boolean isEmpty() {
        return this.range.isEmpty();
    }
}
