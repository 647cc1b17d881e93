package u6;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its R8 name;
 * m is addElement.
 */
public class d0_2 extends PluginGeneratedSerialDescriptor {

    public d0_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement(name, isOptional) */
    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
