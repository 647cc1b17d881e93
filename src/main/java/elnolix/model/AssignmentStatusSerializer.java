/*
 * Maps assignment status constants to and from a plain integer for kotlinx.serialization.
 * deserialize reads one int and picks among three constants, and serialize writes the constant's
 * code field. Both directions share a primitive INT descriptor, so formats see a bare number, not
 * a structure.
 */
package elnolix.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import text.MessageBuilder;


import app.session.LinkOpener;

import descriptors.PrimitiveKind;

public final class AssignmentStatusSerializer implements KSerializer<Object> {

    public static final AssignmentStatusSerializer INSTANCE = new AssignmentStatusSerializer();
    /**
     * Created once at class load and returned by every getDescriptor call; the serial name and INT
     * kind tell formats to expect a single integer.
     */
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Assignment.Status", PrimitiveKind.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AssignmentStatus assignmentStatus;
        int i = decoder.decodeInt();
        if (i == 0) {
            assignmentStatus = AssignmentStatus.SUBMITTED;
        } else if (i == 1) {
            assignmentStatus = AssignmentStatus.PENDING;
        } else if (i == 2) {
            assignmentStatus = AssignmentStatus.MISSING;
        } else {
            // Any other number, including negatives, fails here with the number in the message;
            // there is no fallback constant.
            throw new IllegalArgumentException(MessageBuilder.wrapInt(i, "Assignemnt status ", " not supported."));
        }
        return assignmentStatus;
    }

    /**
     * Emits the code field, which must match the numbers decoded above, or a written status reads
     * back as a different one or fails.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AssignmentStatus assignmentStatus = (AssignmentStatus) obj;
        Intrinsics.checkNotNullParameter(assignmentStatus, "value");
        encoder.encodeInt(assignmentStatus.code);
    }
}
