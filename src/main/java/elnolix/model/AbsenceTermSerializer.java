/*
 * Converts AbsenceTerm to and from an int under the descriptor name "Absence.Term": serialize
 * writes the constant's code and deserialize maps 0 to ACCRUED and 1 to YEAR.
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

public final class AbsenceTermSerializer implements KSerializer<AbsenceTerm> {

    public static final AbsenceTermSerializer INSTANCE = new AbsenceTermSerializer();
    /**
     * Kind INT tells formats to expect a bare number rather than a structured object.
     */
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Absence.Term", PrimitiveKinds.INT);

    @Override
    public AbsenceTerm deserialize(Decoder decoder) {
        // Only 0 and 1 are accepted; any other int, for example 2, reaches the
        // IllegalArgumentException after the switch.
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return AbsenceTerm.ACCRUED;
            case 1: return AbsenceTerm.YEAR;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(code, "Absence term ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AbsenceTerm value) {
        // Null is rejected before the code is read.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }
}
