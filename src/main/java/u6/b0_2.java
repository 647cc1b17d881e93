package u6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands for kotlinx.serialization's plugin helpers (kotlinx.serialization.internal
 * PluginExceptionsKt / PluginHelperInterfacesKt) under their R8 names.
 */
public class b0_2 {

    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] b = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void j(SerialDescriptor descriptor, int seen, int goldenMask) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
