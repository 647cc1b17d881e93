/*
 * Converts AbsenceType to and from an int under the descriptor name "Absence.AbsenceType", writing
 * the constant's code and reading it back through a switch over the same two values.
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

public final class AbsenceTypeSerializer implements KSerializer<AbsenceType> {

    public static final AbsenceTypeSerializer INSTANCE = new AbsenceTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Absence.AbsenceType", PrimitiveKinds.INT);

    @Override
    public AbsenceType deserialize(Decoder decoder) {
        // Codes other than 0 and 1 are not mapped to a fallback; they reach the
        // IllegalArgumentException below, whose message is built from the rejected number.
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return AbsenceType.NORMAL;
            case 1: return AbsenceType.WRITTEN;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(code, "Absence type ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AbsenceType value) {
        // Null is refused before value.code is read.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }
}
