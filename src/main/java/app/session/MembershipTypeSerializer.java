/*
 * Serializes MembershipType as a primitive integer. serialize writes the value's code field, and
 * deserialize maps the integers 1 to 4 back to LITE, PAID, TRIAL and SCHOOL_PARTNER, rejecting
 * every other integer.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MembershipTypeSerializer implements KSerializer<Object> {

    public static final MembershipTypeSerializer INSTANCE = new MembershipTypeSerializer();

    /**
     * Descriptor named Membership.MembershipType; getDescriptor returns this one shared instance.
     */
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Membership.MembershipType", s6.e_2.g);

    @Override
    public final Object deserialize(Decoder decoder) {
        MembershipType membershipType;
        // Example: 3 yields TRIAL, while 0 or 5 falls through to the else branch.
        int intValue = decoder.decodeInt();
        if (intValue == 1) {
            membershipType = MembershipType.LITE;
        } else if (intValue == 2) {
            membershipType = MembershipType.PAID;
        } else if (intValue == 3) {
            membershipType = MembershipType.TRIAL;
        } else if (intValue == 4) {
            membershipType = MembershipType.SCHOOL_PARTNER;
        } else {
            // An unknown code fails the whole decode with IllegalArgumentException instead of
            // mapping to a default.
            throw new IllegalArgumentException(A.f_2.f(intValue, "Membership type ", " not supported."));
        }
        return membershipType;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MembershipType value = (MembershipType) obj;
        // A null value throws before anything is encoded.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.code);
    }
}
