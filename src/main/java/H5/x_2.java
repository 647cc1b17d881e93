package H5;

/**
 * Stands for kotlin.Unit (kotlin-stdlib) under its R8 name: a is kotlin.Unit.INSTANCE.
 */
public final class x_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
