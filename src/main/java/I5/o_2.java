package I5;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib): E = sortWith(MutableList, Comparator). */
public final class o_2 {
    private o_2() {
    }

    public static <T> void E(java.util.List<T> list, java.util.Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
