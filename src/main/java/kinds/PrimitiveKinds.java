/*
 * Re-exports two primitive kinds from descriptors.PrimitiveKind as constants, and the private
 * constructor blocks instantiation.
 */
package kinds;

/**
 * Stands for kotlinx.serialization.descriptors.PrimitiveKind's kinds again (see descriptors.PrimitiveKind).
 */
public final class PrimitiveKinds {

    /**
     * Holds the same object as the source field, so identity comparison matches.
     */
    public static final kotlinx.serialization.descriptors.PrimitiveKind INT = descriptors.PrimitiveKind.INT;

    public static final kotlinx.serialization.descriptors.PrimitiveKind STRING = descriptors.PrimitiveKind.STRING;

    private PrimitiveKinds() {
    }
}
