package u6;

/**
 * Stands for kotlinx.serialization.internal.EnumSerializer under its R8 name: b is the enum's
 * constants (its values), in declaration order.
 */
public final class y_2 {
    public final Object b;

    public y_2(Enum[] values) {
        this.b = values;
    }
}
