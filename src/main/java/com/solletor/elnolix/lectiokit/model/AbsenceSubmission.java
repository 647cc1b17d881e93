/*
 * Holds an absence entry with a percentage and an optional comment, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes three elements: entry at index
 * 0, percentage at 1 and comment at 2. On decode it collects one bit per element it reads and
 * passes that mask to the mask-taking constructor, which does not complete when entry or
 * percentage is missing and stores null for an absent comment. On encode it writes the same
 * indexes and leaves out a null comment unless the encoder asks for defaults. Companion and the
 * static serializer() both hand out the single $serializer.INSTANCE.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.J_2;
import u6.b0_2;
import u6.d0_2;
import u6.p0_2;

@Serializable
public final class AbsenceSubmission {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<AbsenceSubmission> serializer() {
        return Companion.serializer();
    }
    public final AbsenceEntry entry;
    public final String comment;
    public final int percentage;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This single instance keeps no per-call state. Its element indexes (entry 0, percentage 1,
     * comment 2) differ from the field declaration order, so childSerializers, deserialize and
     * serialize must all use these indexes.
     */
    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer itself.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            d0_2 serialDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.AbsenceSubmission", $serializer, 3);
            // The boolean passed with each name is true only for comment, the one element that the
            // constructor's mask check lets be absent.
            serialDescriptor.m("entry", false);
            serialDescriptor.m("percentage", false);
            serialDescriptor.m("comment", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            p0_2 stringSerializer = p0_2.a;

            // Positions follow the descriptor's index order: 0 is entry, 1 is percentage and 2 is
            // comment. Reordering them would pair an element with the wrong serializer.
            return new KSerializer[]{AbsenceEntry.$serializer.INSTANCE, J_2.a, G6.d_2.f0(stringSerializer)};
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
        public final AbsenceSubmission deserialize(Decoder decoder) {
            AbsenceEntry absenceEntry;
            String comment;
            int percentage;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the format promises every element in index order, all three elements are read
            // straight through and the mask is set to 7 (bits 1, 2 and 4) without tracking.
            if (compositeDecoder.decodeSequentially()) {
                AbsenceEntry decodedEntry = (AbsenceEntry) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, AbsenceEntry.$serializer.INSTANCE, null);
                int decodedPercentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                comment = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, null);
                absenceEntry = decodedEntry;
                percentage = decodedPercentage;
                seenMask = 7;
            } else {
                boolean decoding = true;
                AbsenceEntry partialEntry = null;
                String partialComment = null;
                int partialPercentage = 0;
                int partialMask = 0;
                while (decoding) {
                    // -1 ends the loop. Each other index sets its bit, so input holding only entry
                    // and percentage ends with mask 1|2 = 3.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // The value decoded so far is passed back as the previous value, so a
                        // repeated entry element is handed to its serializer together with the
                        // earlier result.
                        partialEntry = (AbsenceEntry) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, AbsenceEntry.$serializer.INSTANCE, partialEntry);
                        partialMask |= 1;
                    } else if (index == 1) {
                        partialPercentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        partialMask |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than -1, 0, 1 and 2 throws q6.j_2 built from that
                            // index.
                            throw new q6.j_2(index);
                        }
                        partialComment = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, partialComment);
                        partialMask |= 4;
                    }
                }
                absenceEntry = partialEntry;
                comment = partialComment;
                percentage = partialPercentage;
                seenMask = partialMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new AbsenceSubmission(seenMask, absenceEntry, percentage, comment);
        }

        public final void serialize(Encoder encoder, AbsenceSubmission absenceSubmission) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(absenceSubmission, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, AbsenceEntry.$serializer.INSTANCE, absenceSubmission.entry);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, absenceSubmission.percentage);
            // A null comment is left out unless the encoder asks for defaults. Decoding then
            // leaves bit 4 clear, and the constructor sets comment back to null, so the value
            // comes back unchanged.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || absenceSubmission.comment != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, absenceSubmission.comment);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding an untyped value. Any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (AbsenceSubmission) o);
        }
    }

    /**
     * Called by deserialize. For example, mask 3 passes and gives a null comment. Mask 5, with
     * percentage missing, goes to b0_2.j with required mask 3, and the constructor does not
     * complete.
     */
    public AbsenceSubmission(int seenMask, AbsenceEntry absenceEntry, int percentage, String comment) {
        // Bits mark the decoded fields; entry and percentage are required.
        if (3 != (seenMask & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seenMask, 3);
            throw null;
        }
        this.entry = absenceEntry;
        this.percentage = percentage;
        // Without bit 4 the comment argument is ignored.
        if ((seenMask & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }

    /**
     * This direct constructor does no null checks and stores all three values as given.
     */
    public AbsenceSubmission(AbsenceEntry absenceEntry, int percentage, String comment) {
        this.entry = absenceEntry;
        this.percentage = percentage;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsenceSubmission)) {
            return false;
        }
        AbsenceSubmission absenceSubmission = (AbsenceSubmission) obj;
        return Intrinsics.areEqual(this.entry, absenceSubmission.entry) && this.percentage == absenceSubmission.percentage && Intrinsics.areEqual(this.comment, absenceSubmission.comment);
    }

    @Override
    public final int hashCode() {
        // A null comment contributes 0. Entry's hash times 31 and the percentage go through q.w.
        return (this.comment == null ? 0 : this.comment.hashCode()) + q.w(this.percentage, this.entry.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Gives AbsenceSubmission(entry=…, percentage=…, comment=…). The builder, the comment and
        // the closing ')' are passed to q.p.
        return q.p(new StringBuilder("AbsenceSubmission(entry=").append(this.entry).append(", percentage=").append(this.percentage)
                .append(", comment="), this.comment, ')');
    }
}
