/*
 * Converts ActivityType to and from an int under the descriptor name "Activity.ActivityType".
 * Serialize takes the constant's ordinal through a switch that yields the same number, and
 * deserialize maps 0..5 back to named constants. Because one side keys on position and the other
 * on name, a round trip holds only while the enum keeps its current order.
 */
package elnolix.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.session.LinkOpener;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import errors.NoMatchingBranchException;
import kinds.PrimitiveKinds;
import text.MessageBuilder;

public final class ActivityTypeSerializer implements KSerializer<ActivityType> {

    public static final ActivityTypeSerializer INSTANCE = new ActivityTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Activity.ActivityType", PrimitiveKinds.INT);

    @Override
    public ActivityType deserialize(Decoder decoder) {
        // Any int outside 0..5, for example 6, falls through to the IllegalArgumentException
        // rather than to a default type.
        int i = decoder.decodeInt();
        switch (i) {
            case 0: return ActivityType.LESSON_OR_OTHER_ACTIVITY;
            case 1: return ActivityType.CONSULTATION;
            case 2: return ActivityType.EXAM;
            case 3: return ActivityType.EXTERNAL_EXAM;
            case 4: return ActivityType.PRIVATE_APPOINTMENT;
            case 5: return ActivityType.SCHEDULE_NOTE;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(i, "Activity type ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ActivityType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int code;
        // Each case writes its own ordinal, e.g. EXAM at position 2 gives code 2; a constant added
        // at position 6 has no case and ends at NoMatchingBranchException.
        switch (value.ordinal()) {
            case 0: {
                code = 0;
                break;
            }
            case 1: {
                code = 1;
                break;
            }
            case 2: {
                code = 2;
                break;
            }
            case 3: {
                code = 3;
                break;
            }
            case 4: {
                code = 4;
                break;
            }
            case 5: {
                code = 5;
                break;
            }
            default: throw new NoMatchingBranchException();
        }
        encoder.encodeInt(code);
    }
}
