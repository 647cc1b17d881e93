/*
 * Converts GradeType to and from an int under the descriptor name "GradeRow.GradeType".
 * Deserialize maps 0 to 4 onto WRITTEN, ORAL, MAJOR_WRITTEN_ASSIGNMENT, OTHER and COMBINED;
 * serialize writes the constant's value field.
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

public final class GradeTypeSerializer implements KSerializer<GradeType> {

    public static final GradeTypeSerializer INSTANCE = new GradeTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("GradeRow.GradeType", PrimitiveKinds.INT);

    @Override
    public GradeType deserialize(Decoder decoder) {
        // Ints outside 0..4 are rejected with IllegalArgumentException instead of mapping to
        // OTHER.
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return GradeType.WRITTEN;
            case 1: return GradeType.ORAL;
            case 2: return GradeType.MAJOR_WRITTEN_ASSIGNMENT;
            case 3: return GradeType.OTHER;
            case 4: return GradeType.COMBINED;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(code, "Grade term ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, GradeType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The written number comes from the enum, not from this switch, so it decodes back to the
        // same constant only if that value equals the constant's case above.
        encoder.encodeInt(value.value);
    }
}
