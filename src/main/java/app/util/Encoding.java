package app.util;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Request parameters for the native client: a string as a JSON string primitive (kotlinx
 * JsonPrimitive(String)).
 */
public final class Encoding {
    private Encoding() {
    }

    public static JsonPrimitive encode(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
