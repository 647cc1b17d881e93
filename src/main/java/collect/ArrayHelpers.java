package collect;

import kotlin.collections.ArraysKt;

/** Stands for kotlin.collections' ArraysKt: copyOfRange(array, from, to). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
