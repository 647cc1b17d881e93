/*
 * Pairs a student Contact with a map from String keys to Integer percentages, and serializes the
 * pair through the nested $serializer singleton. Both elements are required: decoding records them
 * in a two-bit mask (student=1, percentages=2), and the mask constructor accepts only 3. The map
 * serializer is built once in $childSerializers and shared by deserialize, serialize and
 * childSerializers, while the Contact serializer is referenced directly. Equality and hashing use
 * both fields.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.E_2;
import u6.J_2;
import u6.b0_2;
import u6.d0_2;
import u6.p0_2;

@Serializable
public final class JaldeViaEntry {
    public static final Companion Companion = new Companion();
    public final Map<String, Integer> percentages;
    public final Contact student;

    /**
     * Slot 0 is null because student uses Contact.$serializer directly. Slot 1 is the map
     * serializer for percentages, built from p0_2.a and J_2.a.
     */
    public static final KSerializer[] $childSerializers = {null, new E_2(p0_2.a, J_2.a, 1)};

    /**
     * Used by the deserializer. seen1 = 2 (only percentages) gives 2 & 3 = 2, so construction
     * fails, while seen1 = 3 assigns both fields.
     */
    public JaldeViaEntry(int seen1, Contact student, Map percentages) {
        // Each bit of seen1 marks a decoded property; both are required.
        if (3 != (seen1 & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen1, 3);
            throw null;
        }
        this.student = student;
        this.percentages = percentages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JaldeViaEntry)) {
            return false;
        }
        JaldeViaEntry jaldeViaEntry = (JaldeViaEntry) other;
        // Two entries are equal only when both student and percentages are equal; under the Map
        // contract, map equality does not depend on entry order.
        if (Intrinsics.areEqual(this.student, jaldeViaEntry.student) && Intrinsics.areEqual(this.percentages, jaldeViaEntry.percentages)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is student * 31 + percentages, consistent with the two fields that equals
        // compares.
        return (this.student.hashCode() * 31) + this.percentages.hashCode();
    }

    @Override
    public final String toString() {
        return "JaldeViaEntry(student=" + this.student + ", percentages=" + this.percentages + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final JaldeViaEntry deserialize(Decoder decoder) {
            Contact contact;
            Map map;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = JaldeViaEntry.$childSerializers;
            // In sequential mode the decoder supplies student and then percentages in descriptor
            // order, so both are read directly and the mask is set to 3.
            if (composite.decodeSequentially()) {
                contact = (Contact) composite.decodeSerializableElement(serialDescriptor, 0, Contact.$serializer.INSTANCE, null);
                map = (Map) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                seen = 3;
            } else {
                Contact decodedContact = null;
                Map decodedMap = null;
                boolean reading = true;
                int decodedSeen = 0;
                while (reading) {
                    // Otherwise indices are read until -1, and each element sets its bit. Any
                    // index other than 0 or 1 throws.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedContact = (Contact) composite.decodeSerializableElement(serialDescriptor, 0, Contact.$serializer.INSTANCE, decodedContact);
                        decodedSeen |= 1;
                    } else {
                        if (index != 1) {
                            throw new q6.j_2(index);
                        }
                        // If percentages appears again, the earlier map is passed back as the
                        // previous value; what happens to it is up to the element serializer.
                        decodedMap = (Map) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], decodedMap);
                        decodedSeen |= 2;
                    }
                }
                contact = decodedContact;
                map = decodedMap;
                seen = decodedSeen;
            }
            composite.endStructure(serialDescriptor);
            // A missing student or percentages leaves its bit clear, and the constructor refuses
            // the mask.
            return new JaldeViaEntry(seen, contact, map);
        }

        public final void serialize(Encoder encoder, JaldeViaEntry jaldeViaEntry) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(jaldeViaEntry, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeSerializableElement(serialDescriptor, 0, Contact.$serializer.INSTANCE, jaldeViaEntry.student);
            composite.encodeSerializableElement(serialDescriptor, 1, JaldeViaEntry.$childSerializers[1], jaldeViaEntry.percentages);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JaldeViaEntry) value);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements are registered in index order (0 student, 1 percentages), which both
            // serialize and deserialize rely on.
            d0_2 pluginSerialDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.JaldeViaEntry", serializer, 2);
            pluginSerialDescriptor.m("student", false);
            pluginSerialDescriptor.m("percentages", false);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Contact.$serializer.INSTANCE, JaldeViaEntry.$childSerializers[1]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }
}
