/*
 * Models a grade as its text, a float weight, a GradeTerm and an optional Note, which pairs text
 * with an Instant. Both types serialize through their own $serializer singletons. Each
 * deserializer reads elements in whatever order the format gives, marks each seen index in a bit
 * mask and passes the mask to a constructor that rejects absent required elements. Grade's
 * serializer delegates the note element to Note's serializer wrapped as nullable, so an encoded
 * Grade nests the note's text and date. A null note is skipped on encoding unless the format asks
 * for defaults.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.GradeTermSerializer;
import elnolix.model.GradeTerm;


import java.time.Instant;

import app.session.InstantSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import builtins.SerializerExtensions;

@Serializable
public final class Grade {

    public static final Companion Companion = new Companion();

    public final String grade;

    public final Note note;
    /**
     * weight has no null state. When it is absent from decoded input, it stays 0.0f and its bit
     * stays clear, so the constructor rejects the grade.
     */
    public final float weight;

    public final GradeTerm term;

    /**
     * Both elements of Note are required. The date is read and written through InstantSerializer,
     * so its encoded form is whatever that serializer produces.
     */
    @Serializable
    public static final class Note {

        public static final Companion Companion = new Companion();

        public final Instant date;

        public final String text;

        // setDef is a bit mask of the properties present in the decoded input
        public Note(int setDef, String text, Instant date) {
            // 3 covers text (bit 1) and date (bit 2). A note decoded with only text has setDef 1,
            // so 1 & 3 = 1 fails the check against the required mask 3.
            if (3 != (setDef & 3)) {
                PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), setDef, 3);
                throw null;
            }
            this.text = text;
            this.date = date;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Note)) {
                return false;
            }
            Note note = (Note) object;
            if (!Intrinsics.areEqual(this.text, note.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, note.date)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes text.hashCode() * 31 + date.hashCode(), from the same two fields that
            // equals checks.
            return this.date.hashCode() + (this.text.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Note(text=" + this.text + ", date=" + this.date + ")";
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.Grade.Note", serializer, 2);
                pluginSerialDescriptor.addElement("text", false);
                pluginSerialDescriptor.addElement("date", false);
                descriptor = pluginSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // The order matches the descriptor: text at index 0, date at index 1.
                return new KSerializer[]{StringSerializer.INSTANCE, InstantSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Note deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                boolean decodeSequentially = beginStructure.decodeSequentially();
                String str = null;
                Instant date = null;
                int seen = 0;
                // Sequential formats supply both elements in order, so the mask is set to 3
                // directly.
                if (decodeSequentially) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    date = (Instant) beginStructure.decodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, null);
                    seen = 3;
                } else {
                    boolean reading = true;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else if (decodeElementIndex == 0) {
                            str = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                        } else {
                            // Any index other than 0, 1 or -1 throws UnknownFieldException. A
                            // repeated date is decoded with the earlier value passed as the
                            // previous value.
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            date = (Instant) beginStructure.decodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, date);
                            seen |= 2;
                        }
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                return new Note(seen, str, date);
            }

            public final void serialize(Encoder encoder, Note note) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(note, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                beginStructure.encodeStringElement(serialDescriptor, 0, note.text);
                // Both elements are always written, since neither is optional.
                beginStructure.encodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, note.date);
                beginStructure.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                serialize(encoder, (Note) object);
            }
        }
    }

    // setDef is a bit mask of the properties present in the decoded input; note is optional
    public Grade(int setDef, String grade, float weight, GradeTerm gradeTerm, Note note) {
        // 7 is bits 1, 2 and 4, for grade, weight and term; note's bit 8 is not required. seen = 7
        // yields a grade with no note. seen = 11 (grade, weight and note, but no term) gives 11 &
        // 7 = 3, so the missing-field helper is called.
        if (7 != (setDef & 7)) {
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), setDef, 7);
            throw null;
        }
        this.grade = grade;
        this.weight = weight;
        this.term = gradeTerm;
        // An absent note becomes null regardless of the argument passed.
        if ((setDef & 8) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Grade)) {
            return false;
        }
        Grade grade = (Grade) object;
        if (!Intrinsics.areEqual(this.grade, grade.grade)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.weight, grade.weight) != 0) {
            return false;
        }
        if (this.term != grade.term) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, grade.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 as ((grade * 31 + weight hash) * 31 + term) * 31, then
        // adds the note's hash, or 0 when there is no note.
        int hashCode = (this.term.hashCode() + (Float.hashCode(this.weight) + this.grade.hashCode() * 31) * 31) * 31;
        Note note = this.note;
        return hashCode + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return "Grade(grade=" + this.grade + ", weight=" + this.weight + ", term=" + this.term + ", note=" + this.note + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.Grade", serializer, 4);
            pluginSerialDescriptor.addElement("grade", false);
            pluginSerialDescriptor.addElement("weight", false);
            pluginSerialDescriptor.addElement("term", false);
            // note is the only element flagged optional, which matches bit 8 being excluded from
            // the required mask 7.
            pluginSerialDescriptor.addElement("note", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets element 3 carry an explicit null as well as a Note.
            KSerializer noteSerializer = SerializerExtensions.nullable(Note.$serializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, GradeTermSerializer.INSTANCE, noteSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Grade deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder decoderC = decoder.beginStructure(descriptor);
            float weight;
            int seen;
            String str;
            GradeTerm gradeTerm;
            Note note;
            // The sequential path reads all four elements, including a possibly null note, and
            // reports the full mask 15.
            if (decoderC.decodeSequentially()) {
                str = decoderC.decodeStringElement(descriptor, 0);
                weight = decoderC.decodeFloatElement(descriptor, 1);
                gradeTerm = (GradeTerm) decoderC.decodeSerializableElement(descriptor, 2, GradeTermSerializer.INSTANCE, null);
                note = (Note) decoderC.decodeNullableSerializableElement(descriptor, 3, Note.$serializer.INSTANCE, null);
                seen = 15;
            } else {
                // weight starts at 0.0f because a float local needs a value. If index 1 never
                // arrives, its bit stays clear and the constructor rejects the input.
                weight = 0.0f;
                boolean reading = true;
                str = null;
                gradeTerm = null;
                note = null;
                seen = 0;
                // Reads indices until -1, setting bit 1, 2, 4 or 8 for elements 0 to 3. A repeated
                // element replaces the earlier value, and any other index throws
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = decoderC.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        str = decoderC.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        weight = decoderC.decodeFloatElement(descriptor, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        gradeTerm = (GradeTerm) decoderC.decodeSerializableElement(descriptor, 2, GradeTermSerializer.INSTANCE, gradeTerm);
                        seen |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        note = (Note) decoderC.decodeNullableSerializableElement(descriptor, 3, Note.$serializer.INSTANCE, note);
                        seen |= 8;
                    }
                }
            }
            decoderC.endStructure(descriptor);
            return new Grade(seen, str, weight, gradeTerm, note);
        }

        public final void serialize(Encoder encoder, Grade grade) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(grade, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder encoderC = encoder.beginStructure(descriptor);
            encoderC.encodeStringElement(descriptor, 0, grade.grade);
            encoderC.encodeFloatElement(descriptor, 1, grade.weight);
            encoderC.encodeSerializableElement(descriptor, 2, GradeTermSerializer.INSTANCE, grade.term);
            // A null note is left out unless the format asks for defaults. On decoding, the
            // missing bit 8 turns back into null, so the value survives the round trip.
            if (encoderC.shouldEncodeElementDefault(descriptor, 3) || grade.note != null) {
                encoderC.encodeNullableSerializableElement(descriptor, 3, Note.$serializer.INSTANCE, grade.note);
            }
            encoderC.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (Grade) object);
        }
    }
}
