/*
 * Reads and writes room status as an integer under a primitive INT descriptor. Writing emits the
 * constant's value field, and reading maps 0 to AVAILABLE and 1 to OCCUPIED, matching the values
 * RoomStatus assigns, so each constant round-trips.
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

public final class RoomStatusSerializer implements KSerializer<Object> {

    public static final RoomStatusSerializer INSTANCE = new RoomStatusSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Contact.RoomStatus", PrimitiveKind.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        RoomStatus roomStatus;
        int i = decoder.decodeInt();
        if (i == 0) {
            roomStatus = RoomStatus.AVAILABLE;
        } else if (i == 1) {
            roomStatus = RoomStatus.OCCUPIED;
        } else {
            // Any number besides 0 and 1 fails with an IllegalArgumentException carrying that
            // number.
            throw new IllegalArgumentException(MessageBuilder.wrapInt(i, "Contact room status ", " not supported."));
        }
        return roomStatus;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Non-RoomStatus objects fail the cast; null passes it and is rejected by the check that
        // follows.
        RoomStatus roomStatus = (RoomStatus) obj;
        Intrinsics.checkNotNullParameter(roomStatus, "value");
        encoder.encodeInt(roomStatus.value);
    }
}
