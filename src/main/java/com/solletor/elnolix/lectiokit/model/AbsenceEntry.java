/*
 * Holds one student's absence figure: a contact, an integer percentage, a registration type, an
 * optional comment and a string serialized as "_index". It converts to and from any
 * kotlinx.serialization format. The nested $serializer builds a five-element descriptor once. It
 * decodes elements in any order, sets one bit per element read in a seen mask, and passes that
 * mask to the mask-taking constructor, which rejects input missing a required element. Encoding
 * writes the same indices in order and leaves out a null comment unless the format asks for
 * defaults.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.AbsenceRegistrationType;
import elnolix.model.AbsenceRegistrationTypeSerializer;


import androidx.datastore.preferences.protobuf.q;

import G6.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class AbsenceEntry {
    public static final Companion Companion = new Companion();
    public final Contact student;
    public final int percentage;
    public final AbsenceRegistrationType type;
    /**
     * The only optional element, with bit 0x08 in the seen mask; it is null when absent from
     * input, and equals and hashCode accept null here.
     */
    public final String comment;
    /**
     * Serialized under the name "_index" and required; hashCode calls index.hashCode() directly,
     * so it must not be null.
     */
    public final String index;

    /**
     * Called by deserialize with the seen mask and the raw decoded values, so student, type and
     * index are still null if their bits were never set; the mask check runs before any field is
     * assigned.
     */
    public AbsenceEntry(int seen, Contact student, int percentage, AbsenceRegistrationType type, String comment,
            String index) {
        // Every required property must have been marked as present in the seen bitmask.
        if (23 != (seen & 0x17)) {
            // 0x17 is 23, bits 0x01, 0x02, 0x04 and 0x10: student, percentage, type and _index,
            // leaving only 0x08 (comment) optional. For example seen = 0x0F, with _index absent,
            // gives 0x0F & 0x17 = 0x07, not 23, so this call gets the descriptor, the actual mask
            // and the expected 23; the throw null after it keeps control from reaching the
            // assignments even if the call returns.
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 23);
            throw null;
        }
        this.student = student;
        this.percentage = percentage;
        this.type = type;
        // The comment argument is kept only when bit 0x08 says it was read; with seen = 0x17 the
        // field is null whatever was passed.
        if ((seen & 8) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsenceEntry)) {
            return false;
        }
        // All five fields must match; type is compared by reference, the rest with null-tolerant
        // equality, so a null and a non-null comment make two entries unequal.
        AbsenceEntry entry = (AbsenceEntry) other;
        Contact student = entry.student;
        if (!Intrinsics.areEqual(this.student, student)) {
            return false;
        }
        if (percentage != entry.percentage) {
            return false;
        }
        if (type != entry.type) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, entry.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(index, entry.index)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields equals compares, multiplying by 31 between steps, so equal
        // entries hash alike; student, type and index are dereferenced without a null check.
        int result = student.hashCode() * 31;
        int withPercentage = q.w(percentage, result, 31);
        int withType = (type.hashCode() + withPercentage) * 31;
        String comment = this.comment;
        // A null comment contributes 0 before the multiply.
        int withComment = (withType + (comment == null ? 0 : comment.hashCode())) * 31;
        return index.hashCode() + withComment;
    }

    @Override
    public final String toString() {
        // Index is labelled "_index", its serial name, rather than by its field name.
        return q.p(new StringBuilder("AbsenceEntry(student=").append(student).append(", percentage=").append(percentage)
                .append(", type=").append(type).append(", comment=").append(comment).append(", _index="), index, ')');
    }

    /**
     * Stateless singleton; the descriptor built in the static block fixes element indices 0 to 4,
     * which deserialize, serialize and childSerializers all rely on, so the four must change
     * together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The boolean in each addElement marks the element optional; only comment, index 3, is
            // true, matching the one bit outside the 0x17 mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.solletor.elnolix.lectiokit.model.AbsenceEntry", INSTANCE, 5);
            serialDescriptor.addElement("student", false);
            serialDescriptor.addElement("percentage", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("comment", true);
            serialDescriptor.addElement("_index", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final AbsenceEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Contact student;
            String comment;
            String index;
            AbsenceRegistrationType type;
            int percentage;
            int seen;
            // When the format delivers every element in descriptor order, each is read once by
            // index and seen becomes 31 (0x1F, all five bits), so the constructor check always
            // passes here.
            if (compositeDecoder.decodeSequentially()) {
                student = (Contact) compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
                        Contact.$serializer.INSTANCE, null);
                percentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                type = (AbsenceRegistrationType) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                        AbsenceRegistrationTypeSerializer.INSTANCE, null);
                // A nullable decode, so an explicit null yields a null comment with its bit still
                // counted as present.
                comment = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3,
                        StringSerializer.INSTANCE, null);
                index = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                seen = 31;
            } else {
                // Unordered input: percentage starts at 0 and references at null, and only the
                // bits of elements actually read get set.
                int more = 1;
                percentage = 0;
                student = null;
                type = null;
                comment = null;
                index = null;
                seen = 0;
                while (more != 0) {
                    // -1 ends the loop, and any index outside 0 to 4 throws UnknownFieldException.
                    // A repeated element overwrites the earlier value; serializable elements also
                    // receive the earlier value as their previous value.
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    if (elementIndex != 3) {
                                        if (elementIndex != 4) {
                                            throw new UnknownFieldException(elementIndex);
                                        }
                                        index = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                                        seen |= 0x10;
                                        continue;
                                    }
                                    comment = (String) compositeDecoder.decodeNullableSerializableElement(
                                            serialDescriptor, 3, StringSerializer.INSTANCE, comment);
                                    seen |= 8;
                                    continue;
                                }
                                type = (AbsenceRegistrationType) compositeDecoder.decodeSerializableElement(
                                        serialDescriptor, 2, AbsenceRegistrationTypeSerializer.INSTANCE, type);
                                seen |= 4;
                                continue;
                            }
                            percentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        student = (Contact) compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
                                Contact.$serializer.INSTANCE, student);
                        seen |= 1;
                        continue;
                    }
                    more = 0;
                }
            }
            // endStructure runs before construction, so a missing required element is reported
            // only after the whole structure is consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new AbsenceEntry(seen, student, percentage, type, comment, index);
        }

        public final void serialize(Encoder encoder, AbsenceEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Contact.$serializer.INSTANCE, value.student);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, value.percentage);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, AbsenceRegistrationTypeSerializer.INSTANCE,
                    value.type);
            // A null comment is skipped unless the format asks to encode defaults; when skipped,
            // decoding leaves bit 0x08 clear and the constructor restores null, so the round trip
            // still holds.
            boolean shouldEncodeComment = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            String comment = value.comment;
            if (shouldEncodeComment || comment != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE,
                        comment);
            }
            // _index is written last, after the optional comment, to keep descriptor order.
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.index);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another class fails the cast
            // with ClassCastException.
            serialize(encoder, (AbsenceEntry) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entries line up with descriptor indices 0 to 4. Slot 3 holds a serializer derived
            // from StringSerializer rather than the plain one, pairing with comment's nullable
            // decode and encode.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = d_2.f0(stringSerializer);
            return new KSerializer[]{Contact.$serializer.INSTANCE, IntSerializer.INSTANCE,
                    AbsenceRegistrationTypeSerializer.INSTANCE, nullableString, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    /**
     * Hands out the shared $serializer singleton; Java callers reach it through the static
     * Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
