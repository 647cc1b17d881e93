/*
 * Represents a day as an Instant date with lists of ScheduleNote and Activity entries, serialized
 * through the nested $serializer singleton. All three elements are required. The decoder gathers
 * them with a mask (date=1, notes=2, activities=4), and the mask constructor refuses anything
 * short of 7. The list serializers live in the shared static $childSerializers array, which
 * deserialize, serialize and childSerializers all read, while date uses InstantSerializer
 * directly.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;

import app.session.InstantSerializer;


import java.time.Instant;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;

@Serializable
public final class Day {
    public static final Companion Companion = new Companion();
    public final List<Activity> activities;
    public final Instant date;
    public final List<ScheduleNote> notes;
    /**
     * Indexed by element: slot 0 is null because date is handled by InstantSerializer, and slots 1
     * and 2 wrap the ScheduleNote and Activity serializers for notes and activities.
     */
    public static final KSerializer[] $childSerializers = {null, new u6.c_2(ScheduleNote.$serializer.INSTANCE, 0), new u6.c_2(Activity.$serializer.INSTANCE, 0)};

    /**
     * Used by the deserializer. With seen1 = 3 (notes missing), 3 & 7 = 3, which is not 7, so
     * construction fails. No element is optional, so there is no default to fall back on.
     */
    public Day(int seen1, Instant date, List notes, List activities) {
        // Each bit of seen1 marks a decoded property; all three are required.
        if (7 != (seen1 & 7)) {
            // When a bit is missing, control never reaches the assignments, so fields are only set
            // once all three elements were seen.
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen1, 7);
            throw null;
        }
        this.date = date;
        this.notes = notes;
        this.activities = activities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Day)) {
            return false;
        }
        Day day = (Day) other;
        if (!Intrinsics.areEqual(this.date, day.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, day.notes)) {
            return false;
        }
        return Intrinsics.areEqual(this.activities, day.activities);
    }

    @Override
    public final int hashCode() {
        // The hash is ((date * 31) + notes) * 31 + activities. It dereferences all three fields,
        // the same ones equals compares in that order.
        return (((this.date.hashCode() * 31) + this.notes.hashCode()) * 31) + this.activities.hashCode();
    }

    @Override
    public final String toString() {
        return MessageBuilder.appendClosing(new StringBuilder("Day(date=").append(this.date).append(", notes=")
                .append(this.notes).append(", activities="), this.activities, ')');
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
        public final Day deserialize(Decoder decoder) {
            List notes;
            List activities;
            Instant date;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Day.$childSerializers;
            // In sequential mode the decoder supplies date, notes and activities in descriptor
            // order, so they are read without indices and the mask is set to 7.
            if (composite.decodeSequentially()) {
                date = (Instant) composite.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, null);
                notes = (List) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                activities = (List) composite.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                seen = 7;
            } else {
                Instant decodedDate = null;
                List decodedNotes = null;
                boolean reading = true;
                int decodedSeen = 0;
                List decodedActivities = null;
                while (reading) {
                    // Otherwise the loop reads indices until -1. Each element sets its bit, and
                    // the earlier value is passed back whenever an index repeats.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedDate = (Instant) composite.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, decodedDate);
                        decodedSeen |= 1;
                    } else if (index == 1) {
                        decodedNotes = (List) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], decodedNotes);
                        decodedSeen |= 2;
                    } else {
                        if (index != 2) {
                            // An index beyond 2 is not part of this descriptor, and decoding stops
                            // with an exception carrying that index.
                            throw new q6.j_2(index);
                        }
                        decodedActivities = (List) composite.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], decodedActivities);
                        decodedSeen |= 4;
                    }
                }
                notes = decodedNotes;
                activities = decodedActivities;
                date = decodedDate;
                seen = decodedSeen;
            }
            composite.endStructure(serialDescriptor);
            // Any element absent from the input leaves its bit clear, and the constructor then
            // rejects the mask.
            return new Day(seen, date, notes, activities);
        }

        public final void serialize(Encoder encoder, Day day) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(day, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, day.date);
            KSerializer[] childSerializers = Day.$childSerializers;
            composite.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], day.notes);
            // Every element is written unconditionally, in index order 0, 1, 2, because none is
            // optional.
            composite.encodeSerializableElement(serialDescriptor, 2, childSerializers[2], day.activities);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Day) value);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registration order (0 date, 1 notes, 2 activities) fixes the indices used throughout
            // this serializer and in $childSerializers.
            d0_2 pluginSerialDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.Day", serializer, 3);
            pluginSerialDescriptor.m("date", false);
            pluginSerialDescriptor.m("notes", false);
            pluginSerialDescriptor.m("activities", false);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Day.$childSerializers;
            // Slot 0 is filled with InstantSerializer, so every element has a serializer here,
            // unlike $childSerializers, whose slot 0 is null.
            return new KSerializer[]{InstantSerializer.INSTANCE, childSerializers[1], childSerializers[2]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }
}
