/*
 * Holds a user's membership state and converts it to and from kotlinx.serialization formats. The
 * nested $serializer describes seven elements in a fixed index order. deserialize records which
 * elements arrived as bits in presentMask and hands them to the mask constructor, which requires
 * type and expiration and sets the other fields to false or null when absent. serialize always
 * writes type and expiration, and writes the optional elements only when they differ from those
 * defaults or the format asks for defaults. Companion.serializer returns the single $serializer
 * instance.
 */
package com.solletor.elnolix;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import app.session.InstantSerializer;
import app.session.MembershipType;
import app.session.MembershipTypeSerializer;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;
import u6.f_2;
import u6.p0_2;


@Serializable
public final class Membership {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, serialized as "membership_type"; required on decode.
     */
    public final MembershipType type;
    /**
     * Element 1, serialized as "membership_expiration"; required on decode.
     */
    public final Instant expiration;
    public final boolean hasBillingIssue;
    public final boolean isSubscription;
    public final boolean isPermanent;
    public final boolean willRenew;
    /**
     * Element 6 and the only nullable field; it is null whenever the input lacks it.
     */
    public final String store;

    /**
     * Stateless singleton. Its descriptor is built once in the static initializer and shared by
     * every call.
     */
    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer membershipSerializer = INSTANCE;
            // The count 7 matches the seven entries below. Their order fixes indices 0 through 6,
            // which childSerializers, deserialize and serialize all use; the first two names
            // differ from the Java field names.
            d0_2 pluginSerialDescriptor = new d0_2("com.solletor.elnolix.Membership", membershipSerializer, 7);
            pluginSerialDescriptor.m("membership_type", false);
            pluginSerialDescriptor.m("membership_expiration", false);
            pluginSerialDescriptor.m("hasBillingIssue", true);
            pluginSerialDescriptor.m("isSubscription", true);
            pluginSerialDescriptor.m("isPermanent", true);
            pluginSerialDescriptor.m("willRenew", true);
            pluginSerialDescriptor.m("store", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in index order: type at 0, expiration at 1, the four
            // flags at 2 to 5 and store at 6.
            return new KSerializer[]{MembershipTypeSerializer.INSTANCE, InstantSerializer.INSTANCE, f_2.a, f_2.a, f_2.a, f_2.a, G6.d_2.f0(p0_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final Membership deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            MembershipType membershipType;
            Instant instant;
            boolean hasBillingIssue;
            boolean isSubscription;
            boolean isPermanent;
            boolean willRenew;
            String store;
            int presentMask;
            // In sequential mode the format supplies every element in index order, so all seven
            // are read without looking up indices. The mask is then 127, with bits 0 through 6 all
            // set (1+2+4+8+16+32+64).
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                membershipType = (MembershipType) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, MembershipTypeSerializer.INSTANCE, null);
                instant = (Instant) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, null);
                hasBillingIssue = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
                isSubscription = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 3);
                isPermanent = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 4);
                willRenew = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 5);
                store = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, p0_2.a, null);
                presentMask = 127;
            } else {
                // The locals start at the same defaults the mask constructor would apply.
                // presentMask gains bit 1 << index for each element actually read.
                membershipType = null;
                instant = null;
                store = null;
                hasBillingIssue = false;
                isSubscription = false;
                isPermanent = false;
                willRenew = false;
                presentMask = 0;
                boolean decoding = true;
                while (decoding) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        // -1 means the decoder has no more elements for this structure.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // If an index repeats, the earlier value is passed in as the previous
                            // value and the last one read is kept.
                            membershipType = (MembershipType) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, MembershipTypeSerializer.INSTANCE, membershipType);
                            presentMask |= 1;
                            break;
                        case 1:
                            instant = (Instant) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, instant);
                            presentMask |= 2;
                            break;
                        case 2:
                            hasBillingIssue = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
                            presentMask |= 4;
                            break;
                        case 3:
                            isSubscription = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 3);
                            presentMask |= 8;
                            break;
                        case 4:
                            isPermanent = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 4);
                            presentMask |= 16;
                            break;
                        case 5:
                            willRenew = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 5);
                            presentMask |= 32;
                            break;
                        case 6:
                            store = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, p0_2.a, store);
                            presentMask |= 64;
                            break;
                        // An index outside 0 to 6 aborts decoding with an exception.
                        default:
                            throw new q6.j_2(elementIndex);
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Example: input with only membership_type, membership_expiration and willRenew gives
            // a mask of 1|2|32 = 35. The constructor keeps willRenew, sets the other three flags
            // to false and sets store to null.
            return new Membership(presentMask, membershipType, instant, hasBillingIssue, isSubscription, isPermanent, willRenew, store);
        }

        public final void serialize(Encoder encoder, Membership membership) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(membership, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Type and expiration are always written, matching the required bits 0 and 1 that the
            // mask constructor checks on decode.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, MembershipTypeSerializer.INSTANCE, membership.type);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, membership.expiration);
            // Optional elements are written only when they differ from their defaults, unless the format asks for defaults.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || membership.hasBillingIssue) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, membership.hasBillingIssue);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || membership.isSubscription) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 3, membership.isSubscription);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || membership.isPermanent) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 4, membership.isPermanent);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || membership.willRenew) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 5, membership.willRenew);
            }
            // store is written when it is non-null. With a null store and no request for defaults,
            // the element is left out and decodes back to null.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || membership.store != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, p0_2.a, membership.store);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a Membership fails the cast with
            // ClassCastException.
            serialize(encoder, (Membership) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same stateless singleton.
            return $serializer.INSTANCE;
        }
    }

    // A lite membership that expires at the given instant.
    public Membership(Instant expiration) {
        // The optional fields take the same false and null defaults that the mask constructor
        // applies to absent elements.
        this.type = MembershipType.LITE;
        this.expiration = expiration;
        this.hasBillingIssue = false;
        this.isSubscription = false;
        this.isPermanent = false;
        this.willRenew = false;
        this.store = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Membership)) {
            return false;
        }
        Membership membership = (Membership) other;
        // type is compared by identity, expiration and store with null-tolerant equality, and the
        // four flags directly.
        return this.type == membership.type && Intrinsics.areEqual(this.expiration, membership.expiration) && this.hasBillingIssue == membership.hasBillingIssue && this.isSubscription == membership.isSubscription && this.isPermanent == membership.isPermanent && this.willRenew == membership.willRenew && Intrinsics.areEqual(this.store, membership.store);
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals compares. type and expiration are
        // dereferenced without a null check, so both must be non-null here, while a null store
        // adds 0.
        int result = q.j(q.j(q.j(q.j((this.expiration.hashCode() + (this.type.hashCode() * 31)) * 31, this.hasBillingIssue, 31), this.isSubscription, 31), this.isPermanent, 31), this.willRenew, 31);
        String str = this.store;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order.
        StringBuilder sb = new StringBuilder("Membership(type=");
        sb.append(this.type);
        sb.append(", expiration=");
        sb.append(this.expiration);
        sb.append(", hasBillingIssue=");
        sb.append(this.hasBillingIssue);
        sb.append(", isSubscription=");
        sb.append(this.isSubscription);
        sb.append(", isPermanent=");
        sb.append(this.isPermanent);
        sb.append(", willRenew=");
        sb.append(this.willRenew);
        sb.append(", store=");
        return q.p(sb, this.store, ')');
    }

    // Each bit of presentMask marks an element that was present in the input; type and expiration are required.
    public Membership(int presentMask, MembershipType type, Instant expiration, boolean hasBillingIssue, boolean isSubscription, boolean isPermanent, boolean willRenew, String store) {
        // Example: a mask of 5 (type and hasBillingIssue present) gives 5 & 3 = 1, not 3, so the
        // missing expiration stops construction before any field is assigned.
        if (3 != (presentMask & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), presentMask, 3);
            throw null;
        }
        this.type = type;
        this.expiration = expiration;
        // Each optional bit selects between the decoded argument and the default. When a bit is
        // clear, whatever the matching argument holds is ignored.
        if ((presentMask & 4) == 0) {
            this.hasBillingIssue = false;
        } else {
            this.hasBillingIssue = hasBillingIssue;
        }
        if ((presentMask & 8) == 0) {
            this.isSubscription = false;
        } else {
            this.isSubscription = isSubscription;
        }
        if ((presentMask & 16) == 0) {
            this.isPermanent = false;
        } else {
            this.isPermanent = isPermanent;
        }
        if ((presentMask & 32) == 0) {
            this.willRenew = false;
        } else {
            this.willRenew = willRenew;
        }
        if ((presentMask & 64) == 0) {
            this.store = null;
        } else {
            this.store = store;
        }
    }
}
