package jsontree;

/**
 * Stands for kotlinx.serialization.json's JsonElementMarker (internal to the library): isOptional
 * is its isUnmarkedNull flag, set by ReferenceAdapter's default kind (readIfAbsent).
 */
public final class ElementOptionalHolder {
    public boolean isOptional;
}
