/*
 * Holds a text body, a list of body attributes and a priority, and carries its own
 * kotlinx.serialization serializer. The nested $serializer singleton lays out three required
 * elements by index: 0 body, 1 bodyAttributes, 2 priority. Its deserialize reads them either
 * sequentially or by index, records each one read as a bit in a mask, and passes that mask to the
 * mask-checking constructor, which refuses an object missing any element. Its serialize writes the
 * same three elements in the same order. Companion.serializer() and the static serializer() both
 * return that singleton.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.Priority;
import elnolix.model.PrioritySerializer;


import java.util.List;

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
public final class InformationEntry {

    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<InformationEntry> serializer() {
        return Companion.serializer();
    }

    /**
     * Slot 1 is the only non-null entry, built from TextAttribute's serializer, and both decode
     * and encode use it for bodyAttributes. Slots 0 and 2 stay null because those elements use
     * serializers named directly in the code.
     */
    public static final KSerializer[] elementSerializers = {null, new u6.c_2(TextAttribute.$serializer.INSTANCE, 0), null};

    public final String body;

    public final List bodyAttributes;

    public final Priority priority;

    public static final class Companion {
        public final KSerializer serializer() {
            return InformationEntry.$serializer.INSTANCE;
        }
    }


    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element names are listed in the same order as the indices used by deserialize
            // and serialize, so reordering them here without changing those indices would mismatch
            // fields.
            d0_2 pluginDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.InformationEntry", INSTANCE, 3);
            pluginDescriptor.m("body", false);
            pluginDescriptor.m("bodyAttributes", false);
            pluginDescriptor.m("priority", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The returned array must follow element order 0, 1, 2: string, attributes, then
            // PrioritySerializer.
            KSerializer attributesSerializer = elementSerializers[1];
            return new KSerializer[]{p0_2.a, attributesSerializer, PrioritySerializer.INSTANCE};
        }

        @Override
        public final InformationEntry deserialize(Decoder decoder) {
            int presentFields;
            Priority priority;
            String body;
            List bodyAttributes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = InformationEntry.elementSerializers;
            String decodedBody = null;
            // In the sequential path all three elements are read in order and the mask is set to 7
            // (1|2|4) directly, with no per-element tracking.
            if (compositeDecoder.decodeSequentially()) {
                body = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                bodyAttributes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                priority = (Priority) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, PrioritySerializer.INSTANCE, null);
                presentFields = 7;
            } else {
                List decodedAttributes = null;
                Priority decodedPriority = null;
                int decodedFields = 0;
                boolean decoding = true;
                while (decoding) {
                    // Elements may arrive in any order here; each index selects which field to
                    // fill and which bit to set.
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        decodedBody = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        decodedFields |= 1;
                    } else if (elementIndex == 1) {
                        // A repeated index passes the list already read as the previous value to
                        // decodeSerializableElement.
                        decodedAttributes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], decodedAttributes);
                        decodedFields |= 2;
                    } else {
                        if (elementIndex != 2) {
                            // Any index other than -1, 0, 1 or 2 stops decoding with an exception
                            // built from that index.
                            throw new q6.j_2(elementIndex);
                        }
                        decodedPriority = (Priority) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, PrioritySerializer.INSTANCE, decodedPriority);
                        decodedFields |= 4;
                    }
                }
                priority = decodedPriority;
                body = decodedBody;
                bodyAttributes = decodedAttributes;
                presentFields = decodedFields;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For input carrying only body and bodyAttributes, the mask is 1|2 = 3, so the
            // constructor rejects it.
            return new InformationEntry(presentFields, body, bodyAttributes, priority);
        }

        public final void serialize(final Encoder encoder, final InformationEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order; deserialize's sequential path depends on this
            // same order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.body);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, InformationEntry.elementSerializers[1], value.bodyAttributes);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, PrioritySerializer.INSTANCE, value.priority);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InformationEntry) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    /**
     * Bits are body 1, bodyAttributes 2, priority 4. Input with only body and priority gives 5,
     * and 5 & 7 = 5 ≠ 7, so no field is assigned. Bits above 7 are masked off, so 15 still passes.
     */
    public InformationEntry(int presentFields, String body, List bodyAttributes, Priority priority) {
        // All three elements are required; each set bit marks one decoded element.
        if (7 != (presentFields & 7)) {
            // If this call returns rather than throwing, the following throw null still aborts
            // with a NullPointerException.
            b0_2.j($serializer.INSTANCE.getDescriptor(), presentFields, 7);
            throw null;
        }
        this.body = body;
        this.bodyAttributes = bodyAttributes;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InformationEntry)) {
            return false;
        }
        InformationEntry informationEntry = (InformationEntry) obj;
        // priority is compared by reference with ==, while body and bodyAttributes use
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.body, informationEntry.body) && Intrinsics.areEqual(this.bodyAttributes, informationEntry.bodyAttributes) && this.priority == informationEntry.priority;
    }

    @Override
    public final int hashCode() {
        // The result is (body.hashCode() * 31 + bodyAttributes.hashCode()) * 31 +
        // priority.hashCode(). With hashes 1, 2, 3 this gives (31 + 2) * 31 + 3 = 1026.
        return this.priority.hashCode() + ((this.bodyAttributes.hashCode() + (this.body.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InformationEntry(body=" + this.body + ", bodyAttributes=" + this.bodyAttributes + ", priority=" + this.priority + ")";
    }
}
