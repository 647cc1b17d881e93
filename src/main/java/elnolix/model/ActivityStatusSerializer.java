/*
 * Converts ActivityStatus to and from an int under the descriptor name "Activity.Status".
 * Serialize maps each constant's ordinal to a code through a switch, and deserialize maps the code
 * back to a named constant, so the two agree only while NORMAL, CANCELLED and CHANGED keep
 * positions 0, 1 and 2.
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

public final class ActivityStatusSerializer implements KSerializer<ActivityStatus> {

    public static final ActivityStatusSerializer INSTANCE = new ActivityStatusSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Activity.Status", PrimitiveKinds.INT);

    @Override
    public ActivityStatus deserialize(Decoder decoder) {
        // Any int other than 0, 1 or 2 ends at the IllegalArgumentException after the switch.
        int i = decoder.decodeInt();
        switch (i) {
            case 0: return ActivityStatus.NORMAL;
            case 1: return ActivityStatus.CANCELLED;
            case 2: return ActivityStatus.CHANGED;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(i, "Activity status ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ActivityStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int code;
        // The switch keys on ordinal, so a constant added to the enum without a matching case
        // reaches the default branch and fails with NoMatchingBranchException rather than writing
        // an unknown number.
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
            default: throw new NoMatchingBranchException();
        }
        encoder.encodeInt(code);
    }
}
