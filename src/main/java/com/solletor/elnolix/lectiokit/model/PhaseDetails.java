/*
 * Holds an estimate string, a description and a list of TextAttribute values, and converts them to
 * and from a kotlinx.serialization format through the nested $serializer. Decoding reads the three
 * elements either in fixed order or by index, recording each one in a bit mask, and passes that
 * mask to the constructor, which builds the object only when all three bits are set. Encoding
 * writes the elements in index order 0, 1, 2. One static serializers table backs decoding,
 * encoding and childSerializers. equals, hashCode and toString each cover all three fields.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import androidx.datastore.preferences.protobuf.q;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import serial.UnknownElementException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import plugin.ElementListSerializer;
import plugin.PluginSerializer;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;
import plugin.PlainStringSerializer;

@Serializable
public final class PhaseDetails {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slots 0 and 1 stay null because the two strings go through the
     * string-element calls, and slot 2 holds the list serializer for the attributes. deserialize,
     * serialize and childSerializers all read slot 2 from this array, so changing the element type
     * here changes it in all three places.
     */
    public static final KSerializer[] serializers = {null, null, new ElementListSerializer(TextAttribute.$serializer.INSTANCE, 0)};
    public final String estimate;
    public final String description;
    public final List<TextAttribute> descriptionAttributes;

    /**
     * Singleton serializer whose descriptor fixes the element order, and with it the indices 0, 1
     * and 2 that every decode and encode call below uses.
     */
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginSerialDescriptor pluginGeneratedSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.PhaseDetails", INSTANCE, 3);
            // All three elements are added with false, which agrees with the constructor requiring
            // every mask bit.
            pluginGeneratedSerialDescriptor.addElement("estimate", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("descriptionAttributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final PhaseDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] elementSerializers = PhaseDetails.serializers;
            // In sequential mode the format hands over the elements in index order with none
            // skipped, so all three are read directly and the mask is set to 7 (1|2|4) without the
            // loop.
            boolean decodeSequentially = composite.decodeSequentially();
            String estimate = null;
            String description;
            List attributes;
            int seen;
            if (decodeSequentially) {
                estimate = composite.decodeStringElement(descriptor, 0);
                description = composite.decodeStringElement(descriptor, 1);
                attributes = (List) composite.decodeSerializableElement(descriptor, 2, elementSerializers[2], null);
                seen = 7;
            } else {
                int reading = 1;
                seen = 0;
                description = null;
                attributes = null;
                // Here elements may arrive in any order. Each index read sets its own bit, and -1
                // from decodeElementIndex ends the loop. For example, input holding only estimate
                // and description leaves seen at 1|2 = 3, and the constructor rejects it because 3
                // & 7 is not 7.
                while (reading != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index outside 0..2 is not an element of this descriptor,
                                    // so decoding stops here instead of skipping it.
                                    throw new UnknownElementException(index);
                                }
                                // The list read so far is passed back as the previous value, so a
                                // repeated attributes element is decoded with the earlier result
                                // in hand.
                                attributes = (List) composite.decodeSerializableElement(descriptor, 2, elementSerializers[2], attributes);
                                seen |= 4;
                                continue;
                            }
                            description = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        estimate = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed before the object is built; a missing element is caught by
            // the mask in the constructor, not here.
            composite.endStructure(descriptor);
            return new PhaseDetails(seen, estimate, description, attributes);
        }

        /**
         * Writes all three fields at indices 0, 1 and 2 between beginStructure and endStructure.
         * Nothing is skipped, since no element here is optional.
         */
        public final void serialize(Encoder encoder, PhaseDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.estimate);
            output.encodeStringElement(descriptor, 1, value.description);
            output.encodeSerializableElement(descriptor, 2, PhaseDetails.serializers[2], value.descriptionAttributes);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a PhaseDetails fails
            // the cast with a ClassCastException.
            serialize(encoder, (PhaseDetails) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order: the string serializer twice, then the same list
            // serializer that decoding and encoding use.
            KSerializer attributesSerializer = PhaseDetails.serializers[2];
            KSerializer[] children = new KSerializer[3];
            children[1] = children[0] = PlainStringSerializer.INSTANCE;
            children[2] = attributesSerializer;
            return children;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public PhaseDetails(int i, String estimate, String description, List<TextAttribute> descriptionAttributes) {
        // Each bit of i marks a field that was read; all three are required.
        if (7 != (i & 7)) {
            // The descriptor and the required mask 7 are passed so the missing element names can
            // be reported; throw null makes sure construction never goes past this point, even if
            // the call returns.
            PluginHelpers.reportMissingFields($serializer.INSTANCE.getDescriptor(), i, 7);
            throw null;
        }
        this.estimate = estimate;
        this.description = description;
        // The list reference is stored as given, with no copy made here.
        this.descriptionAttributes = descriptionAttributes;
    }

    @Override
    public final boolean equals(Object crux) {
        // Equal when estimate, description and the attribute list each match under
        // Intrinsics.areEqual, which also counts two nulls as equal; the list comparison uses the
        // list's own equals.
        if (this == crux) {
            return true;
        }
        if (!(crux instanceof PhaseDetails)) {
            return false;
        }
        PhaseDetails phaseDetails = (PhaseDetails) crux;
        String est = phaseDetails.estimate;
        if (!Intrinsics.areEqual(this.estimate, est)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, phaseDetails.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionAttributes, phaseDetails.descriptionAttributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the estimate hash times 31, passes it to q.i with 31 and description, and
        // adds the attribute list's hash to that result.
        int estimate = this.estimate.hashCode();
        return this.descriptionAttributes.hashCode() + q.i(
                estimate * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        // Builds the text PhaseDetails(estimate=..., description=..., descriptionAttributes=...),
        // handing the builder, the list and the closing parenthesis to MessageBuilder.authorName
        // for the last part.
        StringBuilder sb = new StringBuilder();
        sb.append("PhaseDetails(estimate=");
        sb.append(this.estimate);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", descriptionAttributes=");
        return MessageBuilder.authorName(sb, this.descriptionAttributes, ')');
    }
}
