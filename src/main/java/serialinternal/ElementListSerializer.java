package serialinternal;

/**
 * Stands for kotlinx.serialization's collection serializers again (see u6.c_2; kind 0 is the
 * ArrayList serializer).
 */
public class ElementListSerializer extends u6.c_2 {

    public ElementListSerializer(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
