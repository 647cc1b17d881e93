package serialization;

/**
 * Stands for kotlinx.serialization's collection serializers again (see u6.c_2; kind 0 List,
 * kind 2 Set).
 */
public class KSerializer2 extends u6.c_2 {

    public KSerializer2(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
