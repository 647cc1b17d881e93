package builtins;

/**
 * Stands for kotlinx.serialization.builtins.BuiltinSerializersKt again (see BuiltinSerializers).
 */
public final class Serializers extends BuiltinSerializers {
}
