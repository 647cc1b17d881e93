// Stands for kotlin.collections.ArraysKt (asList: a fixed-size List view of the array).
package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
