package app.json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Stands for kotlinx.serialization.json's JsonPrimitive(String) factory: a request parameter as a JSON string. */
public final class Encoding {
    private Encoding() {
    }

    public static JsonPrimitive encode(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
