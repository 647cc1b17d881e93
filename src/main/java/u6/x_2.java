package u6;

/**
 * Stands for kotlinx.serialization.internal.EnumDescriptor under its R8 name: a plugin-style
 * descriptor of an enum with the given name and number of constants.
 */
public final class x_2 extends d0_2 {
    public x_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }
}
