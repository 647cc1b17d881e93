/*
 * Wraps a single birthday Instant and converts it to and from a kotlinx.serialization format
 * through the nested $serializer. The Instant itself is read and written by InstantSerializer in
 * both directions. Decoding tracks whether the one element was seen, and the constructor refuses
 * to build the object without it.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;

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

import app.session.InstantSerializer;

@Serializable
public final class StudentIdCard {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<StudentIdCard> serializer() {
        return Companion.serializer();
    }
    /**
     * The only field; equals, hashCode and toString all depend on it alone.
     */
    public final Instant birthday;

    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The one element, birthday, is added with false and sits at index 0, which matches
            // the constructor's required mask of 1.
            PluginSerialDescriptor pluginGeneratedSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.StudentIdCard", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("birthday", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final StudentIdCard deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean decodeSequentially = composite.decodeSequentially();
            // The mask starts at 1 for the sequential path, where the single element is always
            // read. The loop path resets it to 0 and sets it only when birthday arrives.
            int seen = 1;
            Instant instant = null;
            if (decodeSequentially) {
                instant = (Instant) composite.decodeSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, null);
            } else {
                int reading = 1;
                seen = 0;
                while (reading != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            // Index 0 is the only element; any other index aborts decoding.
                            throw new UnknownElementException(index);
                        }
                        instant = (Instant) composite.decodeSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, instant);
                        // A plain assignment is enough, since bit 0 is the only bit. If the
                        // element repeats, the instant read so far is passed back as the previous
                        // value.
                        seen = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // If the input held no birthday, seen is still 0 here and the constructor reports it
            // as missing.
            composite.endStructure(descriptor);
            return new StudentIdCard(seen, instant);
        }

        public final void serialize(Encoder encoder, StudentIdCard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Always writes the birthday through InstantSerializer; nothing is optional.
            output.encodeSerializableElement(descriptor, 0, InstantSerializer.INSTANCE, value.birthday);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; any value that is not a StudentIdCard fails the cast.
            serialize(encoder, (StudentIdCard) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single child, the same InstantSerializer used for decoding and encoding.
            return new KSerializer[]{InstantSerializer.INSTANCE};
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

    public StudentIdCard(int i, Instant birthday) {
        // Bit 0 marks the required birthday as read.
        if (1 != (i & 1)) {
            // The descriptor and the required mask 1 are passed so the missing birthday can be
            // reported; throw null keeps construction from continuing.
            PluginHelpers.reportMissingFields($serializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.birthday = birthday;
    }

    @Override
    public final boolean equals(Object file) {
        if (this == file) {
            return true;
        }
        if (!(file instanceof StudentIdCard)) {
            return false;
        }
        Object studentIdCard = (StudentIdCard) file;
        if (!Intrinsics.areEqual(this.birthday, ((StudentIdCard) studentIdCard).birthday)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the Instant's own hash, so two cards with equal birthdays hash alike, in line with
        // equals.
        return this.birthday.hashCode();
    }

    @Override
    public final String toString() {
        // The Instant is printed with its own toString, which gives an ISO-8601 form.
        return "StudentIdCard(birthday=" + this.birthday + ')';
    }
}
