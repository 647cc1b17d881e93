/*
 * Converts ActivityContentKind to and from an int under the descriptor name
 * "ActivityContent.Kind": serialize writes the stored code, deserialize switches on the decoded
 * int. Both directions rely on the enum's codes staying 0 and 1.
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

public final class ActivityContentKindSerializer implements KSerializer<ActivityContentKind> {

    public static final ActivityContentKindSerializer INSTANCE = new ActivityContentKindSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("ActivityContent.Kind", PrimitiveKinds.INT);

    @Override
    public ActivityContentKind deserialize(Decoder decoder) {
        // An unknown kind, for example 2, is not skipped or defaulted; decoding fails with
        // IllegalArgumentException.
        int i = decoder.decodeInt();
        switch (i) {
            case 0: return ActivityContentKind.HOMEWORK;
            case 1: return ActivityContentKind.ADDITIONAL_CONTENT;
        }
        throw new IllegalArgumentException(MessageBuilder.wrapNumber(i, "Activity content kind ", " not supported."));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ActivityContentKind value) {
        // Null is rejected with an exception before value.code is read.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }
}
