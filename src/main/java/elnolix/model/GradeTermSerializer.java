/*
 * Converts GradeTerm to and from an int under the descriptor name "Grade.GradeTerm". Deserialize
 * reads an int and picks FIRST, SECOND, YEAR or EXAM for 0 to 3; serialize writes the constant's
 * value field directly.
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

public final class GradeTermSerializer implements KSerializer<GradeTerm> {

    public static final GradeTermSerializer INSTANCE = new GradeTermSerializer();
    /**
     * Descriptor of kind INT, so formats see this enum as a plain number.
     */
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Grade.GradeTerm", PrimitiveKinds.INT);

    @Override
    public GradeTerm deserialize(Decoder decoder) {
        // An int outside 0..3, for example 4, matches no case and raises IllegalArgumentException
        // with the rejected number in its message.
        int code = decoder.decodeInt();
        switch (code) {
            case 0: return GradeTerm.FIRST;
            case 1: return GradeTerm.SECOND;
            case 2: return GradeTerm.YEAR;
            case 3: return GradeTerm.EXAM;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(code, "Grade term ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, GradeTerm value) {
        // Writes value.value, so each constant's value has to equal its case above for a round trip
        // to give back the same term.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.value);
    }
}
