/*
 * Adds nothing to u6.d0_2: the constructor passes the serial name, generated serializer and
 * element count straight through.
 */
package serializers;

/**
 * Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor again (see u6.d0_2).
 */
public class PluginSerialDescriptor extends u6.d0_2 {

    public PluginSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
