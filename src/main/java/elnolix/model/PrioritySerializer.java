/*
 * Converts Priority to and from an int under the descriptor name "InformationEntry.Priority":
 * serialize writes the stored code and deserialize maps 0, 1 and 2 back to LOW, MEDIUM and HIGH.
 */
package elnolix.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.session.LinkOpener;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kinds.PrimitiveKinds;
import text.MessageBuilder;

public final class PrioritySerializer implements KSerializer<Priority> {

    public static final PrioritySerializer INSTANCE = new PrioritySerializer();
    /**
     * Kind INT makes formats carry the priority as a plain number.
     */
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("InformationEntry.Priority", PrimitiveKinds.INT);

    @Override
    public Priority deserialize(Decoder decoder) {
        // Any other int, such as 3, is rejected with IllegalArgumentException instead of being
        // clamped to HIGH.
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return Priority.LOW;
            case 1: return Priority.MEDIUM;
            case 2: return Priority.HIGH;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(code, "Priority ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Priority value) {
        // Null is refused before value.code is read.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }
}
