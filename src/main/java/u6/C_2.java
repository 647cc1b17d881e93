package u6;

/**
 * Stands for kotlinx.serialization.internal.GeneratedSerializer under its R8 name.
 */
public interface C_2<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
