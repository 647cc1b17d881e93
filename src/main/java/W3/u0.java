package W3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stands for androidx.viewbinding.ViewBindings (h = findChildViewById). R8 merged other static
 * helpers into this class too: o = kotlin SetsKt.setOf(element), c = kotlin RangesKt.coerceIn(long).
 */
public final class u0 {
    private u0() {
    }

    public static View h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> java.util.Set<T> o(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static long c(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
