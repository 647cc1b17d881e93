package s6;

/**
 * Stands for kotlinx.serialization.descriptors.PrimitiveKind's kinds under their R8 names: g is INT,
 * h is LONG (the library's own instances).
 */
public final class e_2 {

    public static final kotlinx.serialization.descriptors.PrimitiveKind g = kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE;

    public static final kotlinx.serialization.descriptors.PrimitiveKind h = kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE;

    private e_2() {
    }
}
