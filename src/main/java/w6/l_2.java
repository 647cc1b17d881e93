package w6;

import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

/**
 * Stands for kotlinx.serialization.json.internal.JsonNamesMapKt under its R8 name (the library's
 * members are internal or private, so their bodies are written out here as the library has them):
 * n = namingStrategy(descriptor, json), d = the names map's putOrThrow.
 */
public final class l_2 {
    private l_2() {
    }

    /** The Json's naming strategy, which applies to classes only. */
    public static JsonNamingStrategy n(SerialDescriptor descriptor, Json json) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(descriptor.getKind(), StructureKind.CLASS.INSTANCE)) {
            return json.getConfiguration().getNamingStrategy();
        }
        return null;
    }

    /** Maps name to the element index; a name already taken by another element throws. */
    public static void d(Map map, SerialDescriptor descriptor, String name, int index) {
        if (map.containsKey(name)) {
            throw new SerializationException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
