/*
 * Serializes java.time.Instant as whole epoch seconds and reads it back leniently from a number, a
 * numeric string or ISO-8601 text. One INSTANCE and one primitive descriptor named
 * java.time.Instant serve every use of this serializer.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InstantSerializer implements KSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor DESCRIPTOR = LinkOpener.primitiveDescriptor("java.time.Instant", s6.e_2.h);

    @Override
    public Object deserialize(Decoder decoder) {
        Instant instant;
        try {
            // A value that decodes as a long is taken as whole seconds since the epoch.
            instant = Instant.ofEpochSecond(decoder.decodeLong());
        } catch (Exception unused) {
            // Falls back to fractional epoch seconds, then to ISO-8601 text.
            String decodeString = decoder.decodeString();
            try {
                // The cast truncates toward zero, so "12.9" gives second 12 and "-1.5" gives
                // second -1, and the fraction is lost.
                instant = Instant.ofEpochSecond((long) Double.parseDouble(decodeString));
                Intrinsics.checkNotNullExpressionValue(instant, "ofEpochSecond(...)");
            } catch (Exception unused2) {
                // If ISO-8601 parsing fails too, its exception propagates out of deserialize.
                instant = Instant.parse(decodeString);
                Intrinsics.checkNotNullExpressionValue(instant, "parse(...)");
            }
        }
        return instant;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Instant instant = (Instant) obj;
        Intrinsics.checkNotNullParameter(instant, "value");
        // Only whole seconds are written, so an instant read from ISO text with a fraction of a
        // second loses that fraction after a round trip.
        encoder.encodeLong(instant.getEpochSecond());
    }
}
