package I5;

/**
 * Stands for kotlin.collections.EmptyList (kotlin-stdlib) under its R8 name: p is the empty list
 * (CollectionsKt.emptyList()).
 */
public final class t_2 {

    public static final java.util.List p = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
