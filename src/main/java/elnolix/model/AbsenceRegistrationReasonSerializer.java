/*
 * Converts AbsenceRegistrationReason to and from a single int under the descriptor name
 * "AbsenceRegistration.Reason": serialize writes the constant's code, and deserialize maps the int
 * back through a fixed switch. The two directions stay inverse only while the switch cases match
 * the codes set in the enum, so a new reason needs both a code there and a case here.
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

public final class AbsenceRegistrationReasonSerializer implements KSerializer<AbsenceRegistrationReason> {

    public static final AbsenceRegistrationReasonSerializer INSTANCE = new AbsenceRegistrationReasonSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("AbsenceRegistration.Reason", PrimitiveKinds.INT);

    @Override
    public AbsenceRegistrationReason deserialize(Decoder decoder) {
        // Any int outside 0..4, such as 5 or -1, falls through the switch to the exception below
        // rather than yielding a default reason like OTHER.
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return AbsenceRegistrationReason.OTHER;
            case 1: return AbsenceRegistrationReason.LATE;
            case 2: return AbsenceRegistrationReason.SCHOOL_RELATED_ACTIVITY;
            case 3: return AbsenceRegistrationReason.PRIVATE_CIRCUMSTANCES;
            case 4: return AbsenceRegistrationReason.ILLNESS;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(code, "Absence reason ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AbsenceRegistrationReason value) {
        // A null value is rejected with an exception before value.code is read.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }
}
