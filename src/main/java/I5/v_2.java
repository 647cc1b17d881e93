package I5;

/** Stands for kotlin.collections.EmptySet (kotlin-stdlib): p = emptySet(). */
public final class v_2 {
    public static final java.util.Set p = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
