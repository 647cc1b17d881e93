/*
 * Describes an activity as a list of ActivityContent items, an optional note, and two sets of
 * string ids for teams and teachers, serializable through kotlinx.serialization. $serializer
 * builds a four-bit presence mask while decoding. The constructor requires bits 1, 4 and 8 and
 * treats bit 2 only as a sign that a note was read, storing null when it is absent. On writing,
 * the note is left out when it is null unless the format asks for defaults, so a written object
 * reads back with the same note. The static serializers array is shared by childSerializers,
 * deserialize and serialize.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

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
import u6.c_2;

import G6.d_2;

@Serializable
public final class ActivityDetails {
    public static final Companion Companion = new Companion();
    public final List<ActivityContent> content;
    public final String note;
    public final Set<String> teamIds;
    public final Set<String> teacherIds;
    /**
     * Slot i serves element i. Slot 1 stays null because the note uses StringSerializer through
     * the nullable element calls instead. Slots 2 and 3 are built the same way for teamIds and
     * teacherIds.
     */
    public static final KSerializer[] serializers = {
            new c_2(ActivityContent.$serializer.INSTANCE, 0),
            null,
            new c_2(StringSerializer.INSTANCE, 2),
            new c_2(StringSerializer.INSTANCE, 2)
    };

    public static final class Companion {
        public final KSerializer serializer() {
            return ActivityDetails.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The order must match the descriptor; the note slot is derived from StringSerializer,
         * while the other three come from the class-level array.
         */
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = ActivityDetails.serializers;
            return new KSerializer[]{fieldSerializers[0], d_2.f0(StringSerializer.INSTANCE), fieldSerializers[2], fieldSerializers[3]};
        }

        public final ActivityDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] fieldSerializers = ActivityDetails.serializers;
            List content;
            String note;
            int mask;
            Set teacherIds;
            Set teamIds;
            // Sequential mode supplies every element, the note included, so the mask is 15 rather
            // than the required minimum of 13.
            if (composite.decodeSequentially()) {
                content = (List) composite.decodeSerializableElement(desc, 0, fieldSerializers[0], (Object) null);
                // The nullable element call accepts an explicit null for the note, unlike the
                // three collection elements.
                note = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (Object) null);
                teamIds = (Set) composite.decodeSerializableElement(desc, 2, fieldSerializers[2], (Object) null);
                teacherIds = (Set) composite.decodeSerializableElement(desc, 3, fieldSerializers[3], (Object) null);
                mask = 15;
            } else {
                boolean reading = true;
                content = null;
                int seenMask = 0;
                String noteValue = null;
                Set teamSet = null;
                Set teacherSet = null;

                loop:
                while (reading) {
                    // Elements may arrive in any order until the decoder returns -1. For example,
                    // indices 0, 2, 3 give 1 | 4 | 8 = 13, which is accepted with a null note;
                    // indices 0, 1, 2 give 7, and 7 & 13 = 5 is rejected.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break loop;
                        case 0:
                            content = (List) composite.decodeSerializableElement(desc, 0, fieldSerializers[0], content);
                            seenMask |= 1;
                            break;
                        case 1:
                            // The previously read note is passed as the previous value; for a
                            // plain string, a repeated key simply replaces it.
                            noteValue = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, noteValue);
                            seenMask |= 2;
                            break;
                        case 2:
                            teamSet = (Set) composite.decodeSerializableElement(desc, 2, fieldSerializers[2], teamSet);
                            seenMask |= 4;
                            break;
                        case 3:
                            teacherSet = (Set) composite.decodeSerializableElement(desc, 3, fieldSerializers[3], teacherSet);
                            seenMask |= 8;
                            break;
                        default:
                            // An index beyond 3 cannot match any descriptor element.
                            throw new UnknownFieldException(index);
                    }
                }

                // Copies the loop locals into the variables shared with the sequential branch, so
                // a single constructor call serves both paths.
                note = noteValue;
                mask = seenMask;
                teamIds = teamSet;
                teacherIds = teacherSet;
            }

            composite.endStructure(desc);
            return new ActivityDetails(mask, content, note, teamIds, teacherIds);
        }

        public final void serialize(Encoder encoder, ActivityDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            KSerializer[] fieldSerializers = ActivityDetails.serializers;
            composite.encodeSerializableElement(desc, 0, fieldSerializers[0], value.content);
            // the optional note is written only when it is set or defaults are encoded
            boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(desc, 1);
            String note = value.note;
            // For example, with a null note and a format that skips defaults, element 1 is
            // omitted. Decoding then leaves bit 2 clear, and the constructor restores null, so the
            // value survives the round trip.
            if (shouldEncodeElementDefault || note != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, note);
            }

            composite.encodeSerializableElement(desc, 2, fieldSerializers[2], value.teamIds);
            composite.encodeSerializableElement(desc, 3, fieldSerializers[3], value.teacherIds);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivityDetails) value);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.ActivityDetails", INSTANCE, 4);
            generatedDescriptor.addElement("content", false);
            // The true flag marks the note as optional, which allows it to be absent from input
            // and lets the encoder skip it.
            generatedDescriptor.addElement("note", true);
            generatedDescriptor.addElement("teamIds", false);
            generatedDescriptor.addElement("teacherIds", false);
            descriptor = generatedDescriptor;
        }
    }

    /**
     * The int is the presence mask: 1 for content, 2 for note, 4 for teamIds, 8 for teacherIds.
     * 0xd is 13, the three required bits.
     */
    public ActivityDetails(int i, List<ActivityContent> content0, String note0, Set<String> teamIds0, Set<String> teacherIds0) {
        // content, teamIds and teacherIds are required; note (bit 2) is optional
        if (13 != (i & 0xd)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 13);
            throw null;
        }
        this.content = content0;
        // A clear bit 2 forces null even if a non-null note0 is passed, so only a note that was
        // actually decoded is kept.
        if ((i & 2) == 0) {
            this.note = null;
        } else {
            this.note = note0;
        }
        this.teamIds = teamIds0;
        this.teacherIds = teacherIds0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityDetails)) {
            return false;
        } else {
            ActivityDetails details = (ActivityDetails) other;
            if (!Intrinsics.areEqual(this.content, details.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, details.note)) {
                return false;
            } else if (!Intrinsics.areEqual(this.teamIds, details.teamIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.teacherIds, details.teacherIds);
            }
        }
    }

    public int hashCode() {
        int hash = this.content.hashCode();
        // A null note contributes 0; otherwise its string hash is used, and prefix holds the same
        // value in both branches.
        int noteHash = 0;
        hash *= 31;
        String note0 = this.note;
        int prefix = hash;
        if (note0 != null) {
            noteHash = note0.hashCode();
            prefix = hash;
        }

        hash = (prefix + noteHash) * 31;
        // The full result is ((content * 31 + noteHash) * 31 + teamIds) * 31 + teacherIds, over
        // the same four fields that equals compares.
        return (hash + this.teamIds.hashCode()) * 31 + this.teacherIds.hashCode();
    }

    public String toString() {
        // Prints a null note as "null", because string concatenation is used.
        return "ActivityDetails(content=" + this.content + ", note=" + this.note + ", teamIds=" + this.teamIds + ", teacherIds=" + this.teacherIds + ')';
    }
}
