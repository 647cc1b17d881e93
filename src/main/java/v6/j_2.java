package v6;

import kotlinx.serialization.KSerializer;

/**
 * Stands for kotlinx.serialization.json.JsonElementSerializer under its R8 name: a is the library's
 * serializer of JsonElement (JsonElement.Companion.serializer()).
 */
public final class j_2 {

    public static final KSerializer a = kotlinx.serialization.json.JsonElement.Companion.serializer();

    private j_2() {
    }
}
