package plugin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands for kotlinx.serialization's plugin helpers (kotlinx.serialization.internal
 * PluginExceptionsKt / PluginHelperInterfacesKt) under readable names; the short names are in
 * u6.b0_2. The descriptor comes first, then the seen bits and the mask of required elements.
 */
public class PluginHelpers extends u6.b0_2 {

    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY;

    /** PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void throwMissingFieldException(SerialDescriptor descriptor, int seen, int goldenMask) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(SerialDescriptor descriptor, int seen, int goldenMask) {
        throwMissingFieldException(descriptor, seen, goldenMask);
    }

    public static void reportMissingFields(SerialDescriptor descriptor, int seen, int goldenMask) {
        throwMissingFieldException(descriptor, seen, goldenMask);
    }
}
