/*
 * Holds a card's id, MemberType and optional picture id, and converts a card to and from
 * kotlinx.serialization formats through the nested $serializer singleton, reached via Companion or
 * the static serializer(). Decoding collects the three elements into locals plus a bit mask (id=1,
 * type=2, pictureId=4) and passes them to the mask constructor. That constructor rejects a mask
 * lacking id or type, and it drops pictureId unless bit 4 is set. Encoding writes id and type
 * unconditionally and pictureId only when it is non-null or the format asks for defaults, so a
 * null pictureId round-trips by being absent.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.MemberType;
import elnolix.model.MemberTypeSerializer;


import androidx.datastore.preferences.protobuf.q;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;
import u6.p0_2;

@Serializable
public final class ContextCard {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<ContextCard> serializer() {
        return Companion.serializer();
    }
    public final String id;
    public final String pictureId;
    public final MemberType type;

    /**
     * Used by the deserializer, where seen1 is the element mask and not a count. For seen1 = 5 (id
     * and pictureId only), 5 & 3 = 1, so construction fails. For seen1 = 3 the card gets a null
     * pictureId even if a value was passed.
     */
    public ContextCard(int seen1, String id, MemberType type, String pictureId) {
        // Each bit of seen1 marks a decoded property; id and type are required.
        if (3 != (seen1 & 3)) {
            // When a required bit is clear, control never reaches the assignments below, so no
            // card is built without a decoded id and type.
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen1, 3);
            throw null;
        }
        this.id = id;
        this.type = type;
        // Bit 4 clear means pictureId was absent from the input, so the field takes null rather
        // than the argument.
        if ((seen1 & 4) == 0) {
            this.pictureId = null;
        } else {
            this.pictureId = pictureId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextCard)) {
            return false;
        }
        ContextCard contextCard = (ContextCard) other;
        if (!Intrinsics.areEqual(this.id, contextCard.id)) {
            return false;
        }
        if (this.type != contextCard.type) {
            return false;
        }
        return Intrinsics.areEqual(this.pictureId, contextCard.pictureId);
    }

    @Override
    public final int hashCode() {
        // The hash is ((id * 31) + type) * 31 + pictureId, with a null pictureId adding 0; it
        // covers the same three fields that equals compares.
        int hash = ((this.id.hashCode() * 31) + this.type.hashCode()) * 31;
        String pictureId = this.pictureId;
        return hash + (pictureId == null ? 0 : pictureId.hashCode());
    }

    @Override
    public final String toString() {
        return q.p(new StringBuilder("ContextCard(id=").append(this.id).append(", type=").append(this.type)
                .append(", pictureId="), this.pictureId, ')');
    }

    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final ContextCard deserialize(Decoder decoder) {
            MemberType type;
            int seen;
            String pictureId;
            String id;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // A decoder that reports sequential decoding supplies elements 0, 1 and 2 in
            // descriptor order without indices, so all three are read directly and the mask is set
            // to 7.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(serialDescriptor, 0);
                type = (MemberType) composite.decodeSerializableElement(serialDescriptor, 1, MemberTypeSerializer.INSTANCE, null);
                pictureId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, null);
                seen = 7;
            } else {
                MemberType decodedType = null;
                String decodedId = null;
                String decodedPictureId = null;
                boolean reading = true;
                int decodedSeen = 0;
                while (reading) {
                    // Otherwise elements arrive in any order by index until -1 marks the end. Each
                    // read sets its bit, and a repeated index overwrites the earlier value.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedId = composite.decodeStringElement(serialDescriptor, 0);
                        decodedSeen |= 1;
                    } else if (index == 1) {
                        decodedType = (MemberType) composite.decodeSerializableElement(serialDescriptor, 1, MemberTypeSerializer.INSTANCE, decodedType);
                        decodedSeen |= 2;
                    } else {
                        if (index != 2) {
                            // An index outside 0..2 does not belong to this descriptor, and
                            // decoding aborts with an exception carrying that index.
                            throw new q6.j_2(index);
                        }
                        decodedPictureId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, decodedPictureId);
                        decodedSeen |= 4;
                    }
                }
                type = decodedType;
                pictureId = decodedPictureId;
                seen = decodedSeen;
                id = decodedId;
            }
            composite.endStructure(serialDescriptor);
            // Elements missing from the input are still null here; the constructor's mask check is
            // what turns an absent id or type into a failure.
            return new ContextCard(seen, id, type, pictureId);
        }

        public final void serialize(Encoder encoder, ContextCard contextCard) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contextCard, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, contextCard.id);
            composite.encodeSerializableElement(serialDescriptor, 1, MemberTypeSerializer.INSTANCE, contextCard.type);
            boolean encodeDefault = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            String pictureId = contextCard.pictureId;
            // pictureId is optional and only written when set or when defaults are encoded.
            if (encodeDefault || pictureId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, pictureId);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContextCard) value);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names are registered in index order (0 id, 1 type, 2 pictureId), and the
            // indices used in serialize, deserialize and childSerializers must stay aligned with
            // this order.
            d0_2 pluginSerialDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.ContextCard", serializer, 3);
            pluginSerialDescriptor.m("id", false);
            pluginSerialDescriptor.m("type", false);
            pluginSerialDescriptor.m("pictureId", true);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            p0_2 stringSerializer = p0_2.a;
            // The array order matches the descriptor: id, then type, then the wrapped form used
            // for pictureId.
            return new KSerializer[]{stringSerializer, MemberTypeSerializer.INSTANCE, G6.d_2.f0(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
