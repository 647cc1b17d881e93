package s6;

/**
 * Stands for kotlinx.serialization.descriptors.SerialKind.ENUM under its R8 name: e is the
 * object's instance.
 */
public final class i {
    public static final kotlinx.serialization.descriptors.SerialKind e = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;

    private i() {
    }
}
