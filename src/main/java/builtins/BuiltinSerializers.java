package builtins;

import kotlinx.serialization.KSerializer;

/**
 * Stands for kotlinx.serialization.builtins.BuiltinSerializersKt under a readable name.
 */
public class BuiltinSerializers {

    /** BuiltinSerializersKt.getNullable(serializer) */
    public static KSerializer nullable(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
