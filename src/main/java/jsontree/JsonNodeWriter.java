package jsontree;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;

/**
 * Stands for kotlinx.serialization.json's tree encoder (internal to the library): keys are the
 * element names pushed so far, putElement stores an element under a key of the object being built.
 */
public final class JsonNodeWriter {
    public final ArrayList<String> keys = new ArrayList<>();
    public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public final void putElement(String key, JsonElement element) {
        this.content.put(key, element);
    }
}
