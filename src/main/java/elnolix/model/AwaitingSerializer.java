/*
 * Converts the constants naming who an assignment awaits to and from a single integer for
 * kotlinx.serialization. Reading maps 0, 1 and 2 to TEACHER, STUDENT and NOONE, and writing emits
 * the constant's code field, under the primitive INT descriptor shared by both directions.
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

public final class AwaitingSerializer implements KSerializer<Object> {

    public static final AwaitingSerializer INSTANCE = new AwaitingSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Assignment.Awaiting", PrimitiveKind.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AssignmentAwaiting assignmentAwaiting;
        // Example: an encoded 2 yields NOONE; the value is read as an int, so the format must hold
        // a number here.
        int i = decoder.decodeInt();
        if (i == 0) {
            assignmentAwaiting = AssignmentAwaiting.TEACHER;
        } else if (i == 1) {
            assignmentAwaiting = AssignmentAwaiting.STUDENT;
        } else if (i == 2) {
            assignmentAwaiting = AssignmentAwaiting.NOONE;
        } else {
            throw new IllegalArgumentException(MessageBuilder.wrapInt(i, "Assignemnt awaiting ", " not supported."));
        }
        return assignmentAwaiting;
    }

    /**
     * Writes the constant's code field, so those codes must match the decode table above or a
     * constant will not read back as itself.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-null object of another type fails this cast with ClassCastException; a null passes
        // the cast and is rejected by the check below.
        AssignmentAwaiting assignmentAwaiting = (AssignmentAwaiting) obj;
        Intrinsics.checkNotNullParameter(assignmentAwaiting, "value");
        encoder.encodeInt(assignmentAwaiting.code);
    }
}
