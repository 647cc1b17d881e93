/*
 * Models one absence registration: an id, an integer absence, the Instant it was registered, an
 * excused flag, a required Activity, and optional note, remark, reason and module. It travels both
 * through kotlinx.serialization and through an Android Parcel. $serializer collects nine elements
 * in any order while building a seen bitmask, which the mask-taking constructor checks before
 * nulling unread optional fields. Direct callers use the other constructor, which null-checks the
 * three required references. Encoding omits null optional elements unless the format asks for
 * defaults, and writeToParcel writes fields by position, with presence flags for reason and
 * module.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import app.parcelable.ModelCreator;
import app.session.InstantSerializer;

import elnolix.model.AbsenceRegistrationReason;
import elnolix.model.AbsenceRegistrationReasonSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;

import java.time.Instant;

import G6.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class AbsenceRegistration implements Parcelable {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<AbsenceRegistration> serializer() {
        return Companion.serializer();
    }
    /**
     * Whatever reads parcels for this type must consume values in exactly the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<AbsenceRegistration> CREATOR = new ModelCreator(7);
    public final String id;
    public final int absence;
    /**
     * Serialized through InstantSerializer and parcelled with writeSerializable, so both paths
     * need their own handling if the type changes.
     */
    public final Instant registered;
    public final boolean excused;
    public final String note;
    public final String remark;
    public final Activity activity;
    public final AbsenceRegistrationReason reason;
    /**
     * Boxed so it can be null; it has bit 0x100 in the seen mask and a presence flag in the
     * parcel.
     */
    public final Integer module;

    /**
     * Used only by deserialize; arguments whose bits are clear hold the loop's starting values
     * (null, 0 or false), which the mask check and the optional-bit tests keep out of the object.
     */
    public AbsenceRegistration(int seen, String id, int absence, Instant registered, boolean excused, String note,
            String remark, Activity activity, AbsenceRegistrationReason reason, Integer module) {
        // Every required property must have been marked as present in the seen bitmask.
        if (79 != (seen & 0x4f)) {
            // 0x4F is 79, bits 0x01, 0x02, 0x04, 0x08 and 0x40: id, absence, registered, isExcused
            // and activity. For example seen = 0x5F (note read, remark missing) gives 0x5F & 0x4F
            // = 0x4F, which passes, and then remark, reason and module become null.
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 79);
            throw null;
        }
        this.id = id;
        this.absence = absence;
        this.registered = registered;
        this.excused = excused;
        // Each optional field keeps its argument only when its own bit is set.
        if ((seen & 0x10) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 0x20) == 0) {
            this.remark = null;
        } else {
            this.remark = remark;
        }
        this.activity = activity;
        if ((seen & 0x80) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 0x100) == 0) {
            this.module = null;
        } else {
            this.module = module;
        }
    }

    /**
     * For direct construction: id, registered and activity must be non-null, while optional fields
     * are stored exactly as given with no defaults applied.
     */
    public AbsenceRegistration(String id, int absence, Instant registered, boolean excused, String note,
            String remark, Activity activity, AbsenceRegistrationReason reason, Integer module) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(registered, "registered");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.id = id;
        this.absence = absence;
        this.registered = registered;
        this.excused = excused;
        this.note = note;
        this.remark = remark;
        this.activity = activity;
        this.reason = reason;
        this.module = module;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsenceRegistration)) {
            return false;
        }
        // All nine fields must match; reason is compared by reference, the rest with null-tolerant
        // equality.
        AbsenceRegistration registration = (AbsenceRegistration) other;
        String id = registration.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (absence != registration.absence) {
            return false;
        }
        if (!Intrinsics.areEqual(registered, registration.registered)) {
            return false;
        }
        if (excused != registration.excused) {
            return false;
        }
        if (!Intrinsics.areEqual(note, registration.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(remark, registration.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(activity, registration.activity)) {
            return false;
        }
        if (reason != registration.reason) {
            return false;
        }
        if (!Intrinsics.areEqual(module, registration.module)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the nine fields equals uses, in field order, with a multiplier of 31 per step;
        // id, registered and activity are dereferenced directly, while null optional fields add 0.
        int result = id.hashCode() * 31;
        int withAbsence = q.w(absence, result, 31);
        int withExcused = q.j((registered.hashCode() + withAbsence) * 31, excused, 31);
        String note = this.note;
        int withNote = (withExcused + (note == null ? 0 : note.hashCode())) * 31;
        String remark = this.remark;
        int withRemark = (withNote + (remark == null ? 0 : remark.hashCode())) * 31;
        int withActivity = (activity.hashCode() + withRemark) * 31;
        AbsenceRegistrationReason reason = this.reason;
        int withReason = (withActivity + (reason == null ? 0 : reason.hashCode())) * 31;
        Integer module = this.module;
        // module is last, so no multiply follows its term.
        return withReason + (module != null ? module.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // excused is labelled isExcused, its serial name.
        return "AbsenceRegistration(id=" + id + ", absence=" + absence + ", registered=" + registered + ", isExcused="
                + excused + ", note=" + note + ", remark=" + remark + ", activity=" + activity + ", reason=" + reason
                + ", module=" + module + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Values go in by position with no names, so this sequence is the parcel layout: id,
        // absence, registered, excused as 1 or 0, note, remark, activity's own fields inline, then
        // reason and module.
        parcel.writeString(id);
        parcel.writeInt(absence);
        parcel.writeSerializable(registered);
        parcel.writeInt(excused ? 1 : 0);
        parcel.writeString(note);
        parcel.writeString(remark);
        activity.writeToParcel(parcel, flags);
        AbsenceRegistrationReason reason = this.reason;
        // A 0 or 1 presence int precedes reason, and a present reason is written as its name()
        // string, not an ordinal.
        if (reason == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(reason.name());
        }
        Integer module = this.module;
        // The same flag scheme for module, followed by the unboxed int; without the flag a null
        // could not be told apart from a stored value.
        if (module == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(module);
        }
    }

    /**
     * Stateless singleton whose static descriptor fixes indices 0 to 8 for deserialize, serialize
     * and childSerializers alike.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // note, remark, reason and module are the optional elements, the bits outside 0x4F;
            // the excused field is serialized under the name "isExcused".
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.solletor.elnolix.lectiokit.model.AbsenceRegistration", INSTANCE, 9);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("absence", false);
            serialDescriptor.addElement("registered", false);
            serialDescriptor.addElement("isExcused", false);
            serialDescriptor.addElement("note", true);
            serialDescriptor.addElement("remark", true);
            serialDescriptor.addElement("activity", false);
            serialDescriptor.addElement("reason", true);
            serialDescriptor.addElement("module", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final AbsenceRegistration deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String id;
            AbsenceRegistrationReason reason;
            Activity activity;
            String remark;
            boolean excused;
            Integer module;
            String note;
            Instant registered;
            int absence;
            int seen;
            // In sequential mode each element is read once in descriptor order and seen becomes
            // 511 (0x1FF, all nine bits), so optional values decoded as null still count as
            // present.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                absence = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                registered = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                        InstantSerializer.INSTANCE, null);
                excused = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                note = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4,
                        stringSerializer, null);
                remark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5,
                        stringSerializer, null);
                activity = (Activity) compositeDecoder.decodeSerializableElement(serialDescriptor, 6,
                        Activity.$serializer.INSTANCE, null);
                reason = (AbsenceRegistrationReason) compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 7, AbsenceRegistrationReasonSerializer.INSTANCE, null);
                module = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8,
                        IntSerializer.INSTANCE, null);
                seen = 511;
            } else {
                // Unordered mode starts from 0, false and null, then adds one bit for each element
                // read.
                int more = 1;
                excused = false;
                seen = 0;
                reason = null;
                module = null;
                activity = null;
                remark = null;
                id = null;
                registered = null;
                note = null;
                absence = 0;
                while (more != 0) {
                    // -1 ends the loop and unknown indices throw UnknownFieldException; a repeated
                    // index overwrites the earlier value, which serializable elements also receive
                    // as their previous value.
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        case -1:
                            more = 0;
                            continue;
                        case 0:
                            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            absence = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            registered = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                                    InstantSerializer.INSTANCE, registered);
                            seen |= 4;
                            continue;
                        case 3:
                            excused = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            note = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4,
                                    StringSerializer.INSTANCE, note);
                            seen |= 0x10;
                            continue;
                        case 5:
                            remark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5,
                                    StringSerializer.INSTANCE, remark);
                            seen |= 0x20;
                            continue;
                        case 6:
                            activity = (Activity) compositeDecoder.decodeSerializableElement(serialDescriptor, 6,
                                    Activity.$serializer.INSTANCE, activity);
                            seen |= 0x40;
                            continue;
                        case 7:
                            reason = (AbsenceRegistrationReason) compositeDecoder.decodeNullableSerializableElement(
                                    serialDescriptor, 7, AbsenceRegistrationReasonSerializer.INSTANCE, reason);
                            seen |= 0x80;
                            continue;
                        case 8:
                            module = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8,
                                    IntSerializer.INSTANCE, module);
                            seen |= 0x100;
                            continue;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // The structure is closed before the constructor's mask check, so missing elements
            // surface only after all input is consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new AbsenceRegistration(seen, id, absence, registered, excused, note, remark, activity, reason,
                    module);
        }

        public final void serialize(Encoder encoder, AbsenceRegistration value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, value.absence);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, InstantSerializer.INSTANCE,
                    value.registered);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.excused);
            // Each optional element is written only when non-null or when the format requests
            // defaults; a skipped one leaves its bit clear on decode, and the constructor turns it
            // back into null.
            boolean shouldEncodeNote = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            String note = value.note;
            if (shouldEncodeNote || note != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE,
                        note);
            }
            boolean shouldEncodeRemark = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
            String remark = value.remark;
            if (shouldEncodeRemark || remark != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE,
                        remark);
            }
            // activity is required and sits between remark and reason so that index 6 stays in
            // order.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, Activity.$serializer.INSTANCE,
                    value.activity);
            boolean shouldEncodeReason = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
            AbsenceRegistrationReason reason = value.reason;
            if (shouldEncodeReason || reason != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7,
                        AbsenceRegistrationReasonSerializer.INSTANCE, reason);
            }
            boolean shouldEncodeModule = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
            Integer module = value.module;
            if (shouldEncodeModule || module != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE,
                        module);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another class fails the cast.
            serialize(encoder, (AbsenceRegistration) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches descriptor indices 0 to 8; the four optional slots each get their own
            // serializer derived from the base one, in place of the plain string, reason and int
            // serializers.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableNote = d_2.f0(stringSerializer);
            KSerializer nullableRemark = d_2.f0(stringSerializer);
            KSerializer nullableReason = d_2.f0(AbsenceRegistrationReasonSerializer.INSTANCE);
            KSerializer nullableModule = d_2.f0(intSerializer);
            return new KSerializer[]{stringSerializer, intSerializer, InstantSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE, nullableNote, nullableRemark, Activity.$serializer.INSTANCE,
                    nullableReason, nullableModule};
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
     * Hands out the shared $serializer singleton; the static serializer() on the outer class
     * delegates here.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
