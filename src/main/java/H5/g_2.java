package H5;

/**
 * Stands for kotlin.LazyThreadSafetyMode (kotlin-stdlib) under its R8 name: its constants are the
 * library's own.
 */
public final class g_2 {

    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;

    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private g_2() {
    }
}
