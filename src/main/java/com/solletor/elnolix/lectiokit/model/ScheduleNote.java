/*
 * Holds a required content string and an optional Activity, and converts them to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding records which elements it
 * saw in a two-bit mask. The constructor then requires bit 0 and sets activity to null when bit 1
 * is clear. Encoding always writes content, but writes activity only under the condition noted in
 * serialize. equals, hashCode and toString each cover both fields, and all of them handle a null
 * activity.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import serial.UnknownElementException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import plugin.PluginSerializer;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;
import plugin.PlainStringSerializer;

import builtins.SerializerExtensions;

@Serializable
public final class ScheduleNote {
    public static final Companion Companion = new Companion();
    public final String content;
    /**
     * Null both when the input left the element out and when it carried an explicit null.
     */
    public final Activity activity;

    /**
     * Singleton serializer; its descriptor is the one the constructor passes when it reports
     * missing fields.
     */
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginSerialDescriptor pluginGeneratedSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.ScheduleNote", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            // activity is added with true, unlike content; this matches the constructor, which
            // only requires bit 0.
            pluginGeneratedSerialDescriptor.addElement("activity", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The Activity serializer is wrapped as nullable because the element may hold null.
            KSerializer activitySerializer = SerializerExtensions.nullable(Activity.$serializer.INSTANCE);
            return new KSerializer[]{PlainStringSerializer.INSTANCE, activitySerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final ScheduleNote deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean decodeSequentially = composite.decodeSequentially();
            String content = null;
            Activity activity;
            int seen;
            // In sequential mode both elements come in order, so both bits are set at once (3 =
            // 1|2).
            if (decodeSequentially) {
                content = composite.decodeStringElement(descriptor, 0);
                activity = (Activity) composite.decodeNullableSerializableElement(descriptor, 1, Activity.$serializer.INSTANCE,
                        null);
                seen = 3;
            } else {
                int reading = 1;
                seen = 0;
                // activity starts null so that a note without the element still has a defined
                // value before the constructor sees the clear bit.
                activity = null;
                while (reading != 0) {
                    // Each index read sets its bit until -1 ends the loop. For example, input with
                    // only content yields seen = 1: 1 & 1 passes the required check, and 1 & 2 is
                    // 0, so activity becomes null.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Only indices 0 and 1 exist here; anything else aborts decoding.
                                throw new UnknownElementException(index);
                            }
                            // The nullable variant lets an explicit null be stored as null instead
                            // of failing; the activity read so far is passed back as the previous
                            // value.
                            activity = (Activity) composite.decodeNullableSerializableElement(descriptor, 1,
                                    Activity.$serializer.INSTANCE, activity);
                            seen |= 2;
                            continue;
                        }
                        content = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            composite.endStructure(descriptor);
            return new ScheduleNote(seen, content, activity);
        }

        public final void serialize(Encoder encoder, ScheduleNote value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.content);
            // The format decides whether an element that holds its default is written. Since a
            // missing activity decodes to null, leaving out a null activity round-trips to the
            // same value.
            boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 1);
            Activity activity = value.activity;
            // The optional activity is only written when set or when defaults are encoded.
            if (shouldEncodeElementDefault || activity != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Activity.$serializer.INSTANCE, activity);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; any value that is not a ScheduleNote fails the cast.
            serialize(encoder, (ScheduleNote) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ScheduleNote(int i, String content, Activity activity) {
        // Bit 0 marks the required content; bit 1 the optional activity.
        if (1 != (i & 1)) {
            // Only mask 1 is required here, so a note with content but no activity passes; throw
            // null stops construction if the report returns.
            PluginHelpers.reportMissingFields($serializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.content = content;
        // When bit 1 is clear, the activity argument is ignored and null is stored, whatever was
        // passed.
        if ((i & 2) == 0) {
            this.activity = null;
        } else {
            this.activity = activity;
        }
    }

    @Override
    public final boolean equals(Object crux) {
        if (this == crux) {
            return true;
        }
        if (!(crux instanceof ScheduleNote)) {
            return false;
        }
        ScheduleNote scheduleNote = (ScheduleNote) crux;
        String str = scheduleNote.content;
        if (!Intrinsics.areEqual(this.content, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, scheduleNote.activity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null activity contributes 0, so a note without one hashes to the content hash times
        // 31.
        final int hashCode = this.content.hashCode() * 31;
        Activity var4 = this.activity;
        int activity = var4 == null ? 0 : var4.hashCode();
        return hashCode + activity;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null activity as the text null.
        return "ScheduleNote(content=" + this.content + ", activity=" + this.activity + ')';
    }
}
