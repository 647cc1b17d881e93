package v6;

import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stands for kotlinx.serialization.json.JsonElementKt's JsonPrimitive builders under their R8 name:
 * a for a number, b for a string.
 */
public final class i {

    private i() {
    }

    /** JsonPrimitive(Number) */
    public static JsonPrimitive a(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(String) */
    public static JsonPrimitive b(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
