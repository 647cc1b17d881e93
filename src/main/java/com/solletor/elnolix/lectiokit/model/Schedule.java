/*
 * Holds a week number, a year and two lists, one of Module and one of Day, and converts them to
 * and from a kotlinx.serialization format through the nested $serializer. Decoding fills a
 * four-bit mask, one bit per element, either all at once in sequential mode or index by index in a
 * loop. The constructor accepts the result only when the mask covers all four bits. Encoding
 * always writes all four elements in index order. The static serializers array supplies the two
 * list serializers to decoding, encoding and childSerializers alike.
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
import plugin.PlainIntSerializer;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;

@Serializable
public final class Schedule {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<Schedule> serializer() {
        return Companion.serializer();
    }
    /**
     * Slots 0 and 1 stay null because week and year use the int-element calls. Slots 2 and 3 hold
     * the list serializers for modules and days, read by position everywhere else in this class.
     */
    public static final KSerializer[] serializers = {null, null, new ElementListSerializer(Module.$serializer.INSTANCE, 0), new ElementListSerializer(Day.$serializer.INSTANCE, 0)};
    public final int week;
    public final int year;
    public final List<Module> modules;
    public final List<Day> days;

    /**
     * Singleton serializer; its descriptor is built once in the static block and returned by
     * getDescriptor.
     */
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginSerialDescriptor pluginGeneratedSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.Schedule", INSTANCE, 4);
            // This order fixes indices 0 to 3 for week, year, modules and days. All four are added
            // with false, which matches the constructor's required mask of 15.
            pluginGeneratedSerialDescriptor.addElement("week", false);
            pluginGeneratedSerialDescriptor.addElement("year", false);
            pluginGeneratedSerialDescriptor.addElement("modules", false);
            pluginGeneratedSerialDescriptor.addElement("days", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Schedule deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] elementSerializers = Schedule.serializers;
            List days;
            int week;
            int year;
            List modules;
            int seen;
            // Sequential mode delivers every element in index order, so all four are read straight
            // through and the mask is set to 15 (1|2|4|8).
            if (composite.decodeSequentially()) {
                week = composite.decodeIntElement(descriptor, 0);
                year = composite.decodeIntElement(descriptor, 1);
                modules = (List) composite.decodeSerializableElement(descriptor, 2, elementSerializers[2], null);
                days = (List) composite.decodeSerializableElement(descriptor, 3, elementSerializers[3], null);
                seen = 15;
            } else {
                int reading = 1;
                // week and year start at 0. An int that never arrives keeps that 0 but leaves its
                // bit clear, so the constructor rejects the result rather than building a schedule
                // with week 0.
                week = 0;
                seen = 0;
                modules = null;
                days = null;
                year = 0;
                // Each index read sets its own bit until decodeElementIndex returns -1. For
                // example, week, year and modules without days give seen = 1|2|4 = 7, and 7 & 15
                // is not 15, so construction fails.
                while (reading != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        // Any index past 3 has no element in this descriptor and
                                        // aborts decoding.
                                        throw new UnknownElementException(index);
                                    }
                                    // The list decoded so far is passed back as the previous
                                    // value, so a repeated element is read with the earlier list
                                    // in hand; modules below works the same way.
                                    days = (List) composite.decodeSerializableElement(descriptor, 3, elementSerializers[3], days);
                                    seen |= 8;
                                    continue;
                                }
                                modules = (List) composite.decodeSerializableElement(descriptor, 2, elementSerializers[2], modules);
                                seen |= 4;
                                continue;
                            }
                            year = composite.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        week = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed once every element has been read; whether anything was
            // missing is decided by the mask in the constructor.
            composite.endStructure(descriptor);
            return new Schedule(seen, week, year, modules, days);
        }

        /**
         * Writes week and year as ints and the two lists through their shared serializers, in
         * index order; no element is skipped.
         */
        public final void serialize(Encoder encoder, Schedule value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.week);
            output.encodeIntElement(descriptor, 1, value.year);
            KSerializer[] elementSerializers = Schedule.serializers;
            output.encodeSerializableElement(descriptor, 2, elementSerializers[2], value.modules);
            output.encodeSerializableElement(descriptor, 3, elementSerializers[3], value.days);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; any value that is not a Schedule fails the cast.
            serialize(encoder, (Schedule) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order: the int serializer for week and year, then the
            // module and day list serializers from the shared array.
            KSerializer[] elementSerializers = Schedule.serializers;
            KSerializer modulesSerializer = elementSerializers[2];
            KSerializer daysSerializer = elementSerializers[3];
            KSerializer[] children = new KSerializer[4];
            children[1] = children[0] = PlainIntSerializer.INSTANCE;
            children[2] = modulesSerializer;
            children[3] = daysSerializer;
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

    public Schedule(int i, int week, int year, List<Module> modules, List<Day> days) {
        // Each bit of i marks a field that was read; all four are required.
        if (15 != (i & 15)) {
            // The descriptor and the required mask 15 are passed so the absent element names can
            // be reported; throw null keeps construction from continuing if the call returns.
            PluginHelpers.reportMissingFields($serializer.INSTANCE.getDescriptor(), i, 15);
            throw null;
        }
        this.week = week;
        this.year = year;
        this.modules = modules;
        this.days = days;
    }

    @Override
    public final boolean equals(Object kType) {
        if (this == kType) {
            return true;
        }
        if (!(kType instanceof Schedule)) {
            return false;
        }
        Schedule refresh = (Schedule) kType;
        int week = refresh.week;
        if (this.week != week) {
            return false;
        }
        if (this.year != refresh.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modules, refresh.modules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.days, refresh.days)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the week hash times 31 and passes it to q.w with year and 31. Modules' hash
        // is added to that result and multiplied by 31, then days' hash is added.
        int into = Integer.hashCode(this.week);
        return this.days.hashCode() + (this.modules.hashCode() + q.w(
                this.year, (into * 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        // Builds Schedule(week=..., year=..., modules=..., days=...); the days list and the
        // closing parenthesis go to MessageBuilder.authorName with the builder.
        StringBuilder sb = new StringBuilder();
        sb.append("Schedule(week=");
        sb.append(this.week);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", modules=");
        sb.append(this.modules);
        sb.append(", days=");
        return MessageBuilder.authorName(sb, this.days, ')');
    }
}
