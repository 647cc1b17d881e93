/*
 * Converts AbsenceRegistrationType to and from a string under the descriptor name
 * "AbsenceEntry.AbsenceRegistrationType". Serialize writes the constant's wireName; deserialize
 * switches on the decoded string's hash to pick one candidate, then confirms it with equals. Any
 * string that is not one of the three wire names raises an IllegalArgumentException.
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

public final class AbsenceRegistrationTypeSerializer implements KSerializer<AbsenceRegistrationType> {

    public static final AbsenceRegistrationTypeSerializer INSTANCE = new AbsenceRegistrationTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("AbsenceEntry.AbsenceRegistrationType", PrimitiveKinds.STRING);

    @Override
    public AbsenceRegistrationType deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        // The hash only narrows the choice: two different strings can share a hash code, so each
        // case still compares the full text and breaks out to the exception when it differs.
        // Adding a constant needs both a case for the hash of its wire string and the matching
        // equals check.
        switch (name.hashCode()) {
            case -785362919: {
                if (name.equals("Fravaer_Ikke_Godkendt")) {
                    return AbsenceRegistrationType.NOT_APPROVED_ABSENCE;
                }
                break;
            }
            case 497633274: {
                if (name.equals("Fravaer_Godkendt")) {
                    return AbsenceRegistrationType.APPROVED_ABSENCE;
                }
                break;
            }
            case 511269214: {
                if (name.equals("Godskrevet")) {
                    return AbsenceRegistrationType.CREDITED_ABSENCE;
                }
                break;
            }
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Absence registration type ", name, " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AbsenceRegistrationType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.wireName);
    }
}
