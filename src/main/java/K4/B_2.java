package K4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt under its R8 name: d is
 * buildSerialDescriptor(serialName, kind, typeParameters, builderAction).
 */
public final class B_2 {
    private B_2() {
    }

    public static SerialDescriptor d(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }
}
