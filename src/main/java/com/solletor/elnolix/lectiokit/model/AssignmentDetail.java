/*
 * Holds the detail of one assignment, keyed by assignmentId, with three grade strings and two
 * lists, and converts it through kotlinx.serialization. The nested $serializer defines seven
 * elements by index. deserialize collects them with a bit mask of the ones present, and the
 * flag-taking constructor, the only constructor, rejects a missing required element and sets an
 * absent grade field to null. The static listSerializers array supplies the serializers for the
 * two list elements and is read by deserialize, serialize and childSerializers, so the static
 * block fills it when the class is initialized. equals and hashCode compare all seven fields,
 * lists included.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import androidx.datastore.preferences.protobuf.q;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class AssignmentDetail
{
    public static final Companion Companion;
    public final String assignmentId;
    public final String teacher;
    public final String grade;
    public final String gradeNote;
    public final String gradeScale;
    /**
     * Per listSerializers, descriptions is handled by a serializer built from
     * File.$serializer.INSTANCE and submissions by one built from
     * AssignmentSubmission.$serializer.INSTANCE.
     */
    public final List descriptions;
    public final List submissions;
    /**
     * Indexed by element index; entries 0 to 4 stay null because those elements are strings
     * handled with StringSerializer directly, and only entries 5 and 6 are read.
     */
    public static final KSerializer[] listSerializers;

    static {
        Companion = new Companion();
        final KSerializer[] array = new KSerializer[7];
        array[0] = null;
        array[1] = null;
        array[2] = null;
        array[3] = null;
        array[4] = null;
        array[5] = new u6.c_2(File.$serializer.INSTANCE, 0);
        array[6] = new u6.c_2(AssignmentSubmission.$serializer.INSTANCE, 0);
        listSerializers = array;
    }

    /**
     * flags has bit i set when element i was decoded. 99 = 1 + 2 + 32 + 64 requires assignmentId,
     * teacher, descriptions and submissions, while grade, gradeNote and gradeScale (bits 2, 3 and
     * 4) may be missing.
     */
    public AssignmentDetail(int flags, String assignmentId,
                            String teacher,
                            String grade,
                            String gradeNote,
                            String gradeScale,
                            List descriptions,
                            List submissions) {

        // Example: input without grade and gradeScale gives seen = 127 - 4 - 16 = 107, and 107 &
        // 99 = 99, so it passes and both fields become null below. Without teacher, 125 & 99 = 97
        // and this branch runs.
        if (99 != (flags & 99)) {

            // b0_2.j receives the descriptor, the flags and the required mask; the throw after it
            // keeps the constructor from going on.
            b0_2.j($serializer.INSTANCE
                            .getDescriptor(),
                    flags, 99);
            throw null;
        }

        this.assignmentId = assignmentId;
        this.teacher = teacher;

        // An absent optional grade field is set to null, whatever argument was passed.
        if ((flags & 4) == 0) {

            this.grade = null;

        } else {
            this.grade = grade;
        }

        if ((flags & 8) == 0) {
            this.gradeNote = null;
        } else {
            this.gradeNote = gradeNote;
        }

        if ((flags & 16) == 0) {

            this.gradeScale = null;

        } else {
            this.gradeScale = gradeScale;
        }

        this.descriptions = descriptions;
        this.submissions = submissions;
    }

    /**
     * The lists are compared through Intrinsics.areEqual, which uses their equals, so both element
     * order and element equality matter.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentDetail)) {
            return false;
        }
        final AssignmentDetail assignmentDetail = (AssignmentDetail)other;
        final String assignmentId = assignmentDetail.assignmentId;
        if (!Intrinsics.areEqual(this.assignmentId, assignmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, assignmentDetail.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grade, assignmentDetail.grade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradeNote, assignmentDetail.gradeNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradeScale, assignmentDetail.gradeScale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptions, assignmentDetail.descriptions)) {
            return false;
        }
        return Intrinsics.areEqual(this.submissions, assignmentDetail.submissions);
    }

    /**
     * Null grade fields hash as 0; descriptions.hashCode() and submissions.hashCode() are called
     * directly, so both lists must be non-null.
     */
    @Override
    public final int hashCode() {
        final int hash = q.i(this.assignmentId.hashCode() * 31, 31, this.teacher);
        final String grade = this.grade;
        final int hash2 = (hash + ((grade == null) ? 0 : grade.hashCode())) * 31;
        final String gradeNote = this.gradeNote;
        final int hash3 = (hash2 + ((gradeNote == null) ? 0 : gradeNote.hashCode())) * 31;
        final String gradeScale = this.gradeScale;
        final int hash4 = (hash3 + ((gradeScale != null) ? gradeScale.hashCode() : 0)) * 31;
        final int hash5 = (this.descriptions.hashCode() + hash4) * 31;
        return this.submissions.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AssignmentDetail(assignmentId=");
        sb.append(this.assignmentId);
        sb.append(", teacher=");
        sb.append(this.teacher);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", gradeNote=");
        sb.append(this.gradeNote);
        sb.append(", gradeScale=");
        sb.append(this.gradeScale);
        sb.append(", descriptions=");
        sb.append(this.descriptions);
        sb.append(", submissions=");
        return MessageBuilder.appendAndBuild(sb, this.submissions, ')');
    }

    /**
     * serializer() returns the $serializer singleton used to encode or decode an AssignmentDetail.
     */
    public static final class Companion
    {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Index order here fixes the numbering used by the constructor masks, listSerializers
            // and both decode paths; true marks the three grade fields optional.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.AssignmentDetail", INSTANCE, 7);
            serialDescriptor.addElement("assignmentId", false);
            serialDescriptor.addElement("teacher", false);
            serialDescriptor.addElement("grade", true);
            serialDescriptor.addElement("gradeNote", true);
            serialDescriptor.addElement("gradeScale", true);
            serialDescriptor.addElement("descriptions", false);
            serialDescriptor.addElement("submissions", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final AssignmentDetail deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The list elements at indices 5 and 6 are decoded with the serializers from this
            // shared array.
            final KSerializer[] serializers = AssignmentDetail.listSerializers;
            // When the format reports sequential decoding, all seven elements are read in index
            // order and seen is set to 127, every bit on.
            final boolean sequentially = beginStructure.decodeSequentially();
            String assignmentId = null;
            List submissions;
            String teacher;
            String grade;
            String gradeScale;
            String gradeNote;
            // Bit mask of the elements that were present in the input
            int seen;
            List descriptions;
            if (sequentially) {
                assignmentId = beginStructure.decodeStringElement(descriptor, 0);
                teacher = beginStructure.decodeStringElement(descriptor, 1);
                final StringSerializer instance = StringSerializer.INSTANCE;
                grade = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, instance, null);
                gradeNote = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, instance, null);
                gradeScale = (String)beginStructure.decodeNullableSerializableElement(descriptor, 4, instance, null);
                descriptions = (List)beginStructure.decodeSerializableElement(descriptor, 5, serializers[5], null);
                submissions = (List)beginStructure.decodeSerializableElement(descriptor, 6, serializers[6], null);
                seen = 127;
            }
            else {
                // Otherwise elements arrive by index in any order: -1 ends the loop, each index
                // stores its value and sets bit 1 << index, and an unknown index throws
                // UnknownFieldException. Absent elements keep null and leave their bits clear for
                // the constructor to judge.
                int reading = 1;
                seen = 0;
                submissions = null;
                descriptions = null;
                teacher = null;
                grade = null;
                gradeNote = null;
                gradeScale = null;
                while (reading != 0) {
                    final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case -1: {
                            reading = 0;
                            continue;
                        }
                        case 0: {
                            assignmentId = beginStructure.decodeStringElement(descriptor, 0);
                            seen |= 0x1;
                            continue;
                        }
                        case 1: {
                            teacher = beginStructure.decodeStringElement(descriptor, 1);
                            seen |= 0x2;
                            continue;
                        }
                        case 2: {
                            grade = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, grade);
                            seen |= 0x4;
                            continue;
                        }
                        case 3: {
                            gradeNote = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, gradeNote);
                            seen |= 0x8;
                            continue;
                        }
                        case 4: {
                            gradeScale = (String)beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, gradeScale);
                            seen |= 0x10;
                            continue;
                        }
                        case 5: {
                            descriptions = (List)beginStructure.decodeSerializableElement(descriptor, 5, serializers[5], descriptions);
                            seen |= 0x20;
                            continue;
                        }
                        case 6: {
                            submissions = (List)beginStructure.decodeSerializableElement(descriptor, 6, serializers[6], submissions);
                            seen |= 0x40;
                            continue;
                        }
                        default: {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
            }
            // The structure is closed before the object is built, so a missing required element is
            // reported only after all input has been read.
            beginStructure.endStructure(descriptor);
            return new AssignmentDetail(seen, assignmentId, teacher, grade, gradeNote, gradeScale, descriptions, submissions);
        }

        /**
         * Writes in index order; each grade field is omitted when null unless
         * shouldEncodeElementDefault asks for it, and on decode its missing bit turns it back into
         * null.
         */
        public final void serialize(final Encoder encoder, final AssignmentDetail assignmentDetail) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(assignmentDetail, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, assignmentDetail.assignmentId);
            beginStructure.encodeStringElement(descriptor, 1, assignmentDetail.teacher);
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || assignmentDetail.grade != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, assignmentDetail.grade);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || assignmentDetail.gradeNote != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, assignmentDetail.gradeNote);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || assignmentDetail.gradeScale != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, assignmentDetail.gradeScale);
            }
            // The list elements are written with the same listSerializers entries that deserialize
            // reads them with, so both directions agree on the element format.
            final KSerializer[] serializers = AssignmentDetail.listSerializers;
            beginStructure.encodeSerializableElement(descriptor, 5, serializers[5], assignmentDetail.descriptions);
            beginStructure.encodeSerializableElement(descriptor, 6, serializers[6], assignmentDetail.submissions);
            beginStructure.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped KSerializer interface; a value that is not an AssignmentDetail
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (AssignmentDetail) value);
        }

        private $serializer() {}

        /**
         * Same order as the descriptor: two plain strings, then the three grade strings passed
         * through G6.d_2.f0, then the two list serializers from listSerializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] serializers = AssignmentDetail.listSerializers;
            final StringSerializer instance = StringSerializer.INSTANCE;
            return new KSerializer[] { instance, instance, G6.d_2.f0(instance), G6.d_2.f0(instance), G6.d_2.f0(instance), serializers[5], serializers[6] };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }
}
