/*
 * Models a scheduled activity (identity, type, status, title, start and end instants, team,
 * teacher and room lists, note and two flags) and moves it through both kotlinx.serialization and
 * Android's Parcel. The nested $serializer maps the twelve fields to element indexes 0–11 in
 * declaration order and takes the three list serializers from the shared static serializers array.
 * On decode it collects one bit per element, and the mask-taking constructor checks those bits
 * before building the object. title and note are the only elements the mask check lets be absent,
 * and encoding leaves them out when null unless the encoder asks for defaults. writeToParcel
 * writes every field in a fixed order that any reader of the parcel must follow.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.ActivityStatus;
import elnolix.model.ActivityStatusSerializer;
import elnolix.model.ActivityType;
import elnolix.model.ActivityTypeSerializer;

import app.parcelable.ModelCreator;
import app.session.InstantSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;
import u6.f_2;
import u6.p0_2;

@Serializable
public final class Activity implements Parcelable {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<Activity> serializer() {
        return Companion.serializer();
    }
    /**
     * Parcel creator built by ModelCreator with argument 8.
     */
    public static final Parcelable.Creator<Activity> CREATOR = new ModelCreator(8);
    /**
     * Per-element serializers indexed like the descriptor. Only slots 6, 7 and 8 (teams, teachers,
     * rooms) are filled, which is why childSerializers, deserialize and serialize read just those
     * slots.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final ActivityType type;
    public final ActivityStatus status;
    public final String title;
    public final Instant startDate;
    public final Instant endDate;
    public final List teams;
    public final List teachers;
    public final List rooms;
    public final String note;
    public final boolean hasNote;
    public final boolean hasHomework;

    public static final class $serializer implements C_2 {
        private static final SerialDescriptor descriptor;
        /**
         * INSTANCE is set before the static block below runs, because static initialisers execute
         * in text order. The descriptor constructor receives INSTANCE, so moving the block above
         * this line would pass it null.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Names are registered in index order 0–11, which matches the field declaration order
            // and every index used in this serializer.
            d0_2 serialDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.Activity", INSTANCE, 12);
            serialDescriptor.m("id", false);
            serialDescriptor.m("type", false);
            serialDescriptor.m("status", false);
            // true is passed only for title and note, the two elements left out of the
            // constructor's required mask.
            serialDescriptor.m("title", true);
            serialDescriptor.m("startDate", false);
            serialDescriptor.m("endDate", false);
            serialDescriptor.m("teams", false);
            serialDescriptor.m("teachers", false);
            serialDescriptor.m("rooms", false);
            serialDescriptor.m("note", true);
            serialDescriptor.m("hasNote", false);
            serialDescriptor.m("hasHomework", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading Activity.serializers triggers the outer class's static initialisation if it
            // has not yet run.
            KSerializer teamsSerializer = Activity.serializers[6];
            KSerializer teachersSerializer = Activity.serializers[7];
            KSerializer roomsSerializer = Activity.serializers[8];
            p0_2 stringSerializer = p0_2.a;
            // The order must match the descriptor. Slots 3 and 9 (title, note) pass p0_2.a through
            // G6.d_2.f0, slots 4 and 5 share InstantSerializer, and slots 10 and 11 (hasNote,
            // hasHomework) use f_2.a.
            return new KSerializer[]{stringSerializer, ActivityTypeSerializer.INSTANCE, ActivityStatusSerializer.INSTANCE, G6.d_2.f0(stringSerializer), InstantSerializer.INSTANCE, InstantSerializer.INSTANCE, teamsSerializer, teachersSerializer, roomsSerializer, G6.d_2.f0(stringSerializer), f_2.a, f_2.a};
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
        public final Activity deserialize(Decoder decoder) {
            String id;
            ActivityType type;
            ActivityStatus status;
            String title;
            Instant startDate;
            Instant endDate;
            List teams;
            List teachers;
            List rooms;
            String note;
            boolean hasNote;
            boolean hasHomework;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = Activity.serializers;
            // When the format promises all elements in order, each is read once and the mask is
            // set to 4095, which has all twelve bits set.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                type = (ActivityType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ActivityTypeSerializer.INSTANCE, null);
                status = (ActivityStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ActivityStatusSerializer.INSTANCE, null);
                p0_2 stringSerializer = p0_2.a;
                title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                startDate = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, instantSerializer, null);
                endDate = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, instantSerializer, null);
                teams = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], null);
                teachers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, kSerializerArr[7], null);
                rooms = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], null);
                note = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                hasNote = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                hasHomework = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
                seenMask = 4095;
            } else {
                // Locals start as null, false or 0. A required element that never arrives leaves
                // its bit clear, so the constructor's mask check does not pass rather than
                // silently keeping the default.
                boolean decoding = true;
                id = null;
                type = null;
                status = null;
                title = null;
                startDate = null;
                endDate = null;
                teams = null;
                teachers = null;
                rooms = null;
                note = null;
                hasNote = false;
                hasHomework = false;
                seenMask = 0;
                while (decoding) {
                    // -1 means no more elements. Any other index i sets bit 1 << i; for example,
                    // index 9 (note) sets 512.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            // Passing the current value as the previous value hands an earlier
                            // result to the serializer when the same element appears twice.
                            type = (ActivityType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ActivityTypeSerializer.INSTANCE, type);
                            seenMask |= 2;
                            break;
                        case 2:
                            status = (ActivityStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ActivityStatusSerializer.INSTANCE, status);
                            seenMask |= 4;
                            break;
                        case 3:
                            title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, p0_2.a, title);
                            seenMask |= 8;
                            break;
                        case 4:
                            startDate = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, InstantSerializer.INSTANCE, startDate);
                            seenMask |= 16;
                            break;
                        case 5:
                            endDate = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, InstantSerializer.INSTANCE, endDate);
                            seenMask |= 32;
                            break;
                        case 6:
                            teams = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], teams);
                            seenMask |= 64;
                            break;
                        case 7:
                            teachers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, kSerializerArr[7], teachers);
                            seenMask |= 128;
                            break;
                        case 8:
                            rooms = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], rooms);
                            seenMask |= 256;
                            break;
                        case 9:
                            note = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, p0_2.a, note);
                            seenMask |= 512;
                            break;
                        case 10:
                            hasNote = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                            seenMask |= 1024;
                            break;
                        case 11:
                            hasHomework = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
                            seenMask |= 2048;
                            break;
                        default:
                            // Indexes outside 0–11 throw q6.j_2 with that index.
                            throw new q6.j_2(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // After the mask, the arguments follow descriptor order.
            return new Activity(seenMask, id, type, status, title, startDate, endDate, teams, teachers, rooms, note, hasNote, hasHomework);
        }

        public final void serialize(Encoder encoder, Activity activity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(activity, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, activity.id);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ActivityTypeSerializer.INSTANCE, activity.type);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ActivityStatusSerializer.INSTANCE, activity.status);
            // title here and note below are skipped when null unless the encoder asks for
            // defaults. On decode their bits then stay clear and the constructor stores null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || activity.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, p0_2.a, activity.title);
            }
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, instantSerializer, activity.startDate);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, instantSerializer, activity.endDate);
            KSerializer[] kSerializerArr = Activity.serializers;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], activity.teams);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, kSerializerArr[7], activity.teachers);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], activity.rooms);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || activity.note != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, p0_2.a, activity.note);
            }
            compositeEncoder.encodeBooleanElement(serialDescriptor, 10, activity.hasNote);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 11, activity.hasHomework);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers. A non-Activity argument fails the cast with
            // ClassCastException.
            serialize(encoder, (Activity) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        p0_2 stringSerializer = p0_2.a;
        // Builds three separate instances, one per list field, each from p0_2.a and 0. The other
        // nine slots stay null because those elements get their serializers directly in
        // childSerializers.
        serializers = new KSerializer[]{null, null, null, null, null, null, new u6.c_2(stringSerializer, 0), new u6.c_2(stringSerializer, 0), new u6.c_2(stringSerializer, 0), null, null, null};
    }

    /**
     * Called by deserialize. The required mask is 4095 − 8 − 512 = 3575. Example: every bit but 8
     * gives 4087, and 4087 & 3575 = 3575, so it passes with a null title. A mask without bit 16
     * (startDate) does not pass.
     */
    public Activity(int seenMask, String id, ActivityType activityType, ActivityStatus activityStatus, String title, Instant startDate, Instant endDate, List teams, List teachers, List rooms, String note, boolean hasNote, boolean hasHomework) {
        // Bits mark the decoded fields; all but title and note are required.
        if (3575 != (seenMask & 3575)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seenMask, 3575);
            throw null;
        }
        this.id = id;
        this.type = activityType;
        this.status = activityStatus;
        // A clear bit 8 drops whatever title was passed and stores null.
        if ((seenMask & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.startDate = startDate;
        this.endDate = endDate;
        this.teams = teams;
        this.teachers = teachers;
        this.rooms = rooms;
        // Likewise, a clear bit 512 stores null for note.
        if ((seenMask & 512) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        this.hasNote = hasNote;
        this.hasHomework = hasHomework;
    }

    /**
     * Every reference argument except title and note is null-checked under its field name. The
     * lists must be ArrayList here, though the fields are typed List.
     */
    public Activity(String id, ActivityType activityType, ActivityStatus activityStatus, String title, Instant startDate, Instant endDate, ArrayList teams, ArrayList teachers, ArrayList rooms, String note, boolean hasNote, boolean hasHomework) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activityType, "type");
        Intrinsics.checkNotNullParameter(activityStatus, "status");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(teams, "teams");
        Intrinsics.checkNotNullParameter(teachers, "teachers");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        this.id = id;
        this.type = activityType;
        this.status = activityStatus;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.teams = teams;
        this.teachers = teachers;
        this.rooms = rooms;
        this.note = note;
        this.hasNote = hasNote;
        this.hasHomework = hasHomework;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) obj;
        // type and status compare by identity with ==. The other reference fields use
        // Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, activity.id) && this.type == activity.type && this.status == activity.status && Intrinsics.areEqual(this.title, activity.title) && Intrinsics.areEqual(this.startDate, activity.startDate) && Intrinsics.areEqual(this.endDate, activity.endDate) && Intrinsics.areEqual(this.teams, activity.teams) && Intrinsics.areEqual(this.teachers, activity.teachers) && Intrinsics.areEqual(this.rooms, activity.rooms) && Intrinsics.areEqual(this.note, activity.note) && this.hasNote == activity.hasNote && this.hasHomework == activity.hasHomework;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. id, type, status, both dates
        // and the lists are dereferenced directly, while a null title or note adds 0. hasNote is
        // folded in through q.j, and hasHomework through Boolean.hashCode.
        int result = (this.status.hashCode() + ((this.type.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (this.startDate.hashCode() + result) * 31;
        result = (this.endDate.hashCode() + result) * 31;
        result = (this.teams.hashCode() + result) * 31;
        result = (this.teachers.hashCode() + result) * 31;
        result = (this.rooms.hashCode() + result) * 31;
        String note = this.note;
        return Boolean.hashCode(this.hasHomework) + q.j((result + (note != null ? note.hashCode() : 0)) * 31, this.hasNote, 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        ActivityType type = this.type;
        ActivityStatus status = this.status;
        String title = this.title;
        Instant startDate = this.startDate;
        Instant endDate = this.endDate;
        List teams = this.teams;
        List teachers = this.teachers;
        List rooms = this.rooms;
        String note = this.note;
        boolean hasNote = this.hasNote;
        boolean hasHomework = this.hasHomework;
        // Gives Activity(id=…, type=…, …, hasHomework=…). A null title or note prints as null.
        StringBuilder builder = new StringBuilder("Activity(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", status=");
        builder.append(status);
        builder.append(", title=");
        builder.append(title);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", teams=");
        builder.append(teams);
        builder.append(", teachers=");
        builder.append(teachers);
        builder.append(", rooms=");
        builder.append(rooms);
        builder.append(", note=");
        builder.append(note);
        builder.append(", hasNote=");
        builder.append(hasNote);
        builder.append(", hasHomework=");
        builder.append(hasHomework);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the destination is null-checked, and the check reports the name dest.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        // type and status are written as their name() strings, so a reader must map each name back
        // to its constant.
        parcel.writeString(this.type.name());
        parcel.writeString(this.status.name());
        // title, and note further down, may be null, which writeString accepts.
        parcel.writeString(this.title);
        // Instants go out through Java serialization with writeSerializable.
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        parcel.writeStringList(this.teams);
        parcel.writeStringList(this.teachers);
        parcel.writeStringList(this.rooms);
        parcel.writeString(this.note);
        // Booleans are written as the ints 1 or 0.
        parcel.writeInt(this.hasNote ? 1 : 0);
        parcel.writeInt(this.hasHomework ? 1 : 0);
    }
}
