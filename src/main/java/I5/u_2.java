package I5;

/**
 * Stands for kotlin.collections.EmptyMap (kotlin-stdlib) under its R8 name: p is the empty map
 * (MapsKt.emptyMap()).
 */
public final class u_2 {

    public static final java.util.Map p = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
