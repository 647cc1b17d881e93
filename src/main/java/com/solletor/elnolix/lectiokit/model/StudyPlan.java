/*
 * Represents a span from start to end with a list of entries and serializes it through
 * kotlinx.serialization. The two instants go through InstantSerializer. The list goes through the
 * serializer in slot 2 of the static serializers array, which is built from StudyPlanEntry's
 * serializer, so each entry is encoded by that class in turn. deserialize records one bit per
 * element read, and the constructor rejects any input that lacks one of the three elements.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import app.session.InstantSerializer;

import java.time.Instant;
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

import text.MessageBuilder;

import u6.b0_2;

@Serializable
public final class StudyPlan {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slots are null where the serializer is referenced directly
     * (start and end), and slot 2 holds the list serializer built from StudyPlanEntry.$serializer.
     * childSerializers, deserialize and serialize all read slot 2, so they share that one
     * instance.
     */
    public static final KSerializer[] serializers = {null, null, new u6.c_2(StudyPlanEntry.$serializer.INSTANCE, 0)};

    public final Instant start;

    public final Instant end;

    /**
     * A raw List whose elements are whatever the slot-2 serializer produced during decoding.
     */
    public final List entries;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            // All three elements are marked required (false), which matches the constructor's mask
            // of 7.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.StudyPlan", serializer, 3);
            pluginSerialDescriptor.addElement("start", false);
            pluginSerialDescriptor.addElement("end", false);
            pluginSerialDescriptor.addElement("entries", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer entriesSerializer = StudyPlan.serializers[2];
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            return new KSerializer[]{instantSerializer, instantSerializer, entriesSerializer};
        }

        @Override
        public final StudyPlan deserialize(Decoder decoder) {
            Instant end;
            List entries;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] cachedSerializers = StudyPlan.serializers;
            Instant start = null;
            // Sequential formats deliver all three elements in order, so the mask is set to 7
            // (binary 111) without tracking each read.
            if (compositeDecoder.decodeSequentially()) {
                InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                start = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, instantSerializer, null);
                end = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, instantSerializer, null);
                entries = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, cachedSerializers[2], null);
                i = 7;
            } else {
                boolean decoding = true;
                i = 0;
                end = null;
                entries = null;
                while (decoding) {
                    // In the general path each index sets its own bit: start 1, end 2, entries 4.
                    // Input carrying only start and entries yields 5, which fails the constructor
                    // check.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        start = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, start);
                        i |= 1;
                    } else if (index == 1) {
                        end = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, end);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than 0 to 2 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        entries = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, cachedSerializers[2], entries);
                        i |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new StudyPlan(i, start, end, entries);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StudyPlan) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b0_2.b;
        }

        public final void serialize(Encoder encoder, StudyPlan studyPlan) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(studyPlan, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = StudyPlan.Companion;
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, instantSerializer, studyPlan.start);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, instantSerializer, studyPlan.end);
            // Every element is written unconditionally because none is optional; slot 2 is the
            // same serializer that deserialize uses.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, StudyPlan.serializers[2], studyPlan.entries);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // i is the bit mask of the fields that were decoded; all three are required
    public StudyPlan(int i, Instant start, Instant end, List entries) {
        // i & 7 must equal 7. For example, i = 3 (entries missing) gives 3, so b0_2.j is called
        // with the descriptor, 3 and 7, and construction does not go on.
        if (7 != (i & 7)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 7);
            throw null;
        }
        this.start = start;
        this.end = end;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyPlan)) {
            return false;
        }
        StudyPlan studyPlan = (StudyPlan) obj;
        // List equality goes through entries.equals via Intrinsics.areEqual, so element order and
        // each StudyPlanEntry's equals decide the result.
        return Intrinsics.areEqual(this.start, studyPlan.start) && Intrinsics.areEqual(this.end, studyPlan.end) && Intrinsics.areEqual(this.entries, studyPlan.entries);
    }

    @Override
    public final int hashCode() {
        // Computes start * 31 + end, multiplies by 31, then adds entries. With hashes 1, 2 and 3
        // this gives (1 * 31 + 2) * 31 + 3 = 1026. All three fields are dereferenced, so none may
        // be null.
        return this.entries.hashCode() + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return MessageBuilder.finish(new StringBuilder("StudyPlan(start=").append(this.start).append(", end=").append(this.end).append(", entries="), this.entries,
                ')');
    }
}
