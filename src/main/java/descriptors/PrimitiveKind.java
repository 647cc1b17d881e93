package descriptors;

/**
 * Stands for kotlinx.serialization.descriptors.PrimitiveKind's kinds (the library's nested objects,
 * whose instances Java reaches only through INSTANCE) under plain names; j is STRING.
 */
public final class PrimitiveKind {

    public static final kotlinx.serialization.descriptors.PrimitiveKind INT = kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE;

    public static final kotlinx.serialization.descriptors.PrimitiveKind STRING = kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE;

    public static final kotlinx.serialization.descriptors.PrimitiveKind j = STRING;

    private PrimitiveKind() {
    }
}
