package rangeutil;

import intervals.IndexRange;

/** Stands for kotlin.ranges' RangesKt: until(from, to) = from until to. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(kotlin.ranges.RangesKt.until(from, to));
    }
}
