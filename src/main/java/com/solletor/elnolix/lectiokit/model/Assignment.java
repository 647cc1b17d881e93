/*
 * Holds one assignment as an immutable value that moves two ways: as an Android Parcel through
 * writeToParcel and CREATOR, and through kotlinx.serialization through the nested $serializer,
 * which Companion.serializer() returns. The serializer's descriptor fixes twelve elements in an
 * index order that deserialize, serialize and childSerializers all follow. deserialize records
 * which indices it saw in a bit mask and passes it to the flag-taking constructor, which rejects a
 * missing required element and sets a missing studentNote or note to null. The plain constructor
 * is for direct construction and null-checks every reference field except the two notes. equals
 * and hashCode cover all twelve fields.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import app.parcelable.ModelCreator;
import app.session.InstantSerializer;

import elnolix.model.AssignmentAwaiting;
import elnolix.model.AssignmentStatus;
import elnolix.model.AssignmentStatusSerializer;
import elnolix.model.AwaitingSerializer;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class Assignment implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Paired with writeToParcel below, whose write order is the parcel layout.
     */
    public static final Parcelable.Creator<Assignment> CREATOR = new ModelCreator(9);
    public final String id;
    public final String title;
    /**
     * Encoded with InstantSerializer through kotlinx.serialization and with writeSerializable in a
     * Parcel.
     */
    public final Instant due;
    public final float studentTime;
    public final int absence;
    public final String team;
    public final String teamId;
    /**
     * studentNote and note are the only fields allowed to be null: the plain constructor does not
     * check them, and the descriptor marks them optional.
     */
    public final String studentNote;
    public final String note;
    public final AssignmentStatus status;
    public final AssignmentAwaiting awaiting;
    public final int weekOfYear;

    /**
     * Used by deserialize: flags has bit i set when descriptor element i was read from the input,
     * so bit 0 is id and bit 11 is weekOfYear.
     */
    public Assignment(int flags, String id,
                      String title,
                      Instant due,
                      float studentTime,
                      int absence,
                      String team,
                      String teamId,
                      String studentNote,
                      String note,
                      AssignmentStatus status,
                      AssignmentAwaiting awaiting,
                      int weekOfYear) {

        // 3711 is 4095 (bits 0 to 11) minus 128 and 256, so every element is required except
        // studentNote (bit 7) and note (bit 8). Example: input without title leaves bit 1 clear,
        // 4093 & 3711 = 3709, which is not 3711, and this branch runs.
        if (3711 != (flags & 3711)) {

            // b0_2.j receives the descriptor, the flags and the required mask; the throw after it
            // means this branch never reaches the assignments below.
            b0_2.j($serializer.INSTANCE
                            .getDescriptor(),
                    flags, 3711);
            throw null;
        }

        this.id = id;
        this.title = title;
        this.due = due;
        this.studentTime = studentTime;
        this.absence = absence;
        this.team = team;
        this.teamId = teamId;

        // A missing optional element becomes null, whatever the caller passed in. Example: flags
        // 3839 (all bits but note) passes the check above, bit 8 is clear, so note is null.
        if ((flags & 128) == 0) {

            this.studentNote = null;

        } else {
            this.studentNote = studentNote;
        }

        if ((flags & 256) == 0) {
            this.note = null;

        } else {
            this.note = note;
        }

        this.status = status;
        this.awaiting = awaiting;
        this.weekOfYear = weekOfYear;
    }

    /**
     * Direct constructor; the checks below throw for a null id, title, due, team, teamId, status
     * or awaiting, while studentNote and note may be null.
     */
    public Assignment(final String id, final String title, final Instant due, final float studentTime, final int absence, final String team, final String teamId, final String studentNote, final String note, final AssignmentStatus status, final AssignmentAwaiting awaiting, final int weekOfYear) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(due, "due");
        Intrinsics.checkNotNullParameter(team, "team");
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(awaiting, "awaiting");
        this.id = id;
        this.title = title;
        this.due = due;
        this.studentTime = studentTime;
        this.absence = absence;
        this.team = team;
        this.teamId = teamId;
        this.studentNote = studentNote;
        this.note = note;
        this.status = status;
        this.awaiting = awaiting;
        this.weekOfYear = weekOfYear;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Assignment)) {
            return false;
        }
        final Assignment assignment = (Assignment) other;
        final String assignmentId = assignment.id;
        if (!Intrinsics.areEqual(this.id, assignmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, assignment.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.due, assignment.due)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with the Float.hashCode used in hashCode.
        if (Float.compare(this.studentTime, assignment.studentTime) != 0) {
            return false;
        }
        if (this.absence != assignment.absence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.team, assignment.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, assignment.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentNote, assignment.studentNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, assignment.note)) {
            return false;
        }
        // status and awaiting are compared by identity, not with equals.
        if (this.status != assignment.status) {
            return false;
        }
        if (this.awaiting != assignment.awaiting) {
            return false;
        }
        return this.weekOfYear == assignment.weekOfYear;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order; where the arithmetic is written out, each
        // field's hash is added to the running value and the sum is multiplied by 31 before the
        // next field.
        final int hash = q.i(this.id.hashCode() * 31, 31, this.title);
        final int hash2 = (this.due.hashCode() + hash) * 31;
        final int hash3 = (Float.hashCode(this.studentTime) + hash2) * 31;
        final int hash4 = q.i(q.i(q.w(this.absence, hash3, 31), 31, this.team), 31, this.teamId);
        final String studentNote = this.studentNote;
        // A null studentNote or note adds 0, so two instances that equals treats as equal, nulls
        // included, produce the same hash.
        final int hash5 = (hash4 + ((studentNote == null) ? 0 : studentNote.hashCode())) * 31;
        final String note = this.note;
        final int hash6 = (hash5 + ((note != null) ? note.hashCode() : 0)) * 31;
        final int hash7 = (this.status.hashCode() + hash6) * 31;
        final int hash8 = (this.awaiting.hashCode() + hash7) * 31;
        return Integer.hashCode(this.weekOfYear) + hash8;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Assignment(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", due=");
        sb.append(this.due);
        sb.append(", studentTime=");
        sb.append(this.studentTime);
        sb.append(", absence=");
        sb.append(this.absence);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", studentNote=");
        sb.append(this.studentNote);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", awaiting=");
        sb.append(this.awaiting);
        sb.append(", weekOfYear=");
        return q.o(sb, this.weekOfYear, ')');
    }

    /**
     * Writes the fields in declaration order; this order is the parcel layout, so adding or moving
     * a field changes what a parcel holds. studentNote and note may be written as null strings,
     * and status and awaiting are stored as the strings their name() returns.
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeSerializable(this.due);
        dest.writeFloat(this.studentTime);
        dest.writeInt(this.absence);
        dest.writeString(this.team);
        dest.writeString(this.teamId);
        dest.writeString(this.studentNote);
        dest.writeString(this.note);
        dest.writeString(this.status.name());
        dest.writeString(this.awaiting.name());
        dest.writeInt(this.weekOfYear);
    }

    /**
     * kotlinx.serialization serializer for Assignment; INSTANCE is the single instance, and the
     * static block builds the descriptor once.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices 0 to 11 follow the addElement order here, and deserialize,
            // serialize, childSerializers and the constructor's bit checks all rely on that
            // numbering; true marks studentNote and note optional.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Assignment", INSTANCE, 12);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("due", false);
            serialDescriptor.addElement("studentTime", false);
            serialDescriptor.addElement("absence", false);
            serialDescriptor.addElement("team", false);
            serialDescriptor.addElement("teamId", false);
            serialDescriptor.addElement("studentNote", true);
            serialDescriptor.addElement("note", true);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("awaiting", false);
            serialDescriptor.addElement("weekOfYear", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Assignment deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // When the format reports sequential decoding, every element arrives in index order,
            // so all twelve are read directly and seen is set to 4095, every bit on.
            final boolean decodeSequentially = beginStructure.decodeSequentially();
            // Bit mask of the elements that were present in the input
            int seen = 0;
            String id;
            int weekOfYear;
            AssignmentAwaiting awaiting;
            AssignmentStatus status;
            String studentNote;
            String teamId;
            String team;
            float studentTime;
            String note;
            int absence;
            Instant due;
            String title;
            if (decodeSequentially) {
                id = beginStructure.decodeStringElement(descriptor, 0);
                title = beginStructure.decodeStringElement(descriptor, 1);
                due = (Instant) beginStructure.decodeSerializableElement(descriptor, 2, InstantSerializer.INSTANCE, null);
                studentTime = beginStructure.decodeFloatElement(descriptor, 3);
                absence = beginStructure.decodeIntElement(descriptor, 4);
                team = beginStructure.decodeStringElement(descriptor, 5);
                teamId = beginStructure.decodeStringElement(descriptor, 6);
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                studentNote = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                note = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                status = (AssignmentStatus) beginStructure.decodeSerializableElement(descriptor, 9, AssignmentStatusSerializer.INSTANCE, null);
                awaiting = (AssignmentAwaiting) beginStructure.decodeSerializableElement(descriptor, 10, AwaitingSerializer.INSTANCE, null);
                weekOfYear = beginStructure.decodeIntElement(descriptor, 11);
                seen = 4095;
            } else {
                // Otherwise elements arrive by index in any order and may be absent; the locals
                // start as null or zero so an absent element still reaches the constructor, whose
                // mask check or null defaults then handle it.
                int reading = 1;
                absence = 0;
                awaiting = null;
                note = null;
                status = null;
                studentNote = null;
                due = null;
                id = null;
                title = null;
                team = null;
                teamId = null;
                studentTime = 0.0F;
                weekOfYear = 0;
                while (reading != 0) {
                    // -1 ends the loop; each known index stores its value and sets bit 1 << index,
                    // a repeated index overwrites the earlier value, and any other index throws
                    // UnknownFieldException.
                    final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case -1: {
                            reading = 0;
                            continue;
                        }
                        case 0: {
                            id = beginStructure.decodeStringElement(descriptor, 0);
                            seen |= 0x1;
                            continue;
                        }
                        case 1: {
                            title = beginStructure.decodeStringElement(descriptor, 1);
                            seen |= 0x2;
                            continue;
                        }
                        case 2: {
                            due = (Instant) beginStructure.decodeSerializableElement(descriptor, 2, InstantSerializer.INSTANCE, due);
                            seen |= 0x4;
                            continue;
                        }
                        case 3: {
                            studentTime = beginStructure.decodeFloatElement(descriptor, 3);
                            seen |= 0x8;
                            continue;
                        }
                        case 4: {
                            absence = beginStructure.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        }
                        case 5: {
                            team = beginStructure.decodeStringElement(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        }
                        case 6: {
                            teamId = beginStructure.decodeStringElement(descriptor, 6);
                            seen |= 0x40;
                            continue;
                        }
                        case 7: {
                            studentNote = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, studentNote);
                            seen |= 0x80;
                            continue;
                        }
                        case 8: {
                            note = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, note);
                            seen |= 0x100;
                            continue;
                        }
                        case 9: {
                            status = (AssignmentStatus) beginStructure.decodeSerializableElement(descriptor, 9, AssignmentStatusSerializer.INSTANCE, status);
                            seen |= 0x200;
                            continue;
                        }
                        case 10: {
                            awaiting = (AssignmentAwaiting) beginStructure.decodeSerializableElement(descriptor, 10, AwaitingSerializer.INSTANCE, awaiting);
                            seen |= 0x400;
                            continue;
                        }
                        case 11: {
                            weekOfYear = beginStructure.decodeIntElement(descriptor, 11);
                            seen |= 0x800;
                            continue;
                        }
                        default: {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
            }
            // The structure is closed before the object is built, so a missing required element is
            // reported by the constructor only after the whole input has been read.
            beginStructure.endStructure(descriptor);
            return new Assignment(seen, id, title, due, studentTime, absence, team, teamId, studentNote, note, status, awaiting, weekOfYear);
        }

        /**
         * Writes the elements in index order; the seven required reference fields are checked
         * non-null by the plain constructor, so they can be encoded without null handling.
         */
        public final void serialize(final Encoder encoder, final Assignment assignment) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(assignment, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, assignment.id);
            beginStructure.encodeStringElement(descriptor, 1, assignment.title);
            beginStructure.encodeSerializableElement(descriptor, 2, InstantSerializer.INSTANCE, assignment.due);
            beginStructure.encodeFloatElement(descriptor, 3, assignment.studentTime);
            beginStructure.encodeIntElement(descriptor, 4, assignment.absence);
            beginStructure.encodeStringElement(descriptor, 5, assignment.team);
            beginStructure.encodeStringElement(descriptor, 6, assignment.teamId);
            // A null studentNote is skipped unless shouldEncodeElementDefault asks for defaults;
            // on decode, the missing bit 7 turns it back into null, so the round trip keeps the
            // value. note is handled the same way.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || assignment.studentNote != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, assignment.studentNote);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || assignment.note != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, assignment.note);
            }
            beginStructure.encodeSerializableElement(descriptor, 9, AssignmentStatusSerializer.INSTANCE, assignment.status);
            beginStructure.encodeSerializableElement(descriptor, 10, AwaitingSerializer.INSTANCE, assignment.awaiting);
            beginStructure.encodeIntElement(descriptor, 11, assignment.weekOfYear);
            beginStructure.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped KSerializer interface; a value that is not an Assignment fails
         * the cast with ClassCastException.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (Assignment) value);
        }

        private $serializer() {}

        /**
         * One serializer per element index, in descriptor order; indices 7 and 8 are
         * StringSerializer passed through G6.d_2.f0, unlike the plain string entries.
         */
        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer instance = StringSerializer.INSTANCE;
            final KSerializer studentNoteSerializer = G6.d_2.f0(instance);
            final KSerializer noteSerializer = G6.d_2.f0(instance);
            final KSerializer[] array = new KSerializer[12];
            array[0] = instance;
            array[1] = instance;
            array[2] = InstantSerializer.INSTANCE;
            array[3] = FloatSerializer.INSTANCE;
            array[4] = IntSerializer.INSTANCE;
            array[5] = instance;
            array[6] = instance;
            array[7] = studentNoteSerializer;
            array[8] = noteSerializer;
            array[9] = AssignmentStatusSerializer.INSTANCE;
            array[10] = AwaitingSerializer.INSTANCE;
            array[11] = IntSerializer.INSTANCE;
            return array;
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

    /**
     * serializer() returns the $serializer singleton, the entry point for encoding or decoding an
     * Assignment.
     */
    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
