/*
 * Pairs a Team with a list of phases and serializes both through kotlinx.serialization. The team
 * uses Team.$serializer directly. The phases list uses slot 1 of the static serializers array,
 * which is built from Phase.$serializer. Decoding gathers a two-bit mask, and the constructor
 * refuses input missing either element, so both fields always come from the input.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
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
public final class StudyPlanEntry {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because team's serializer is referenced directly; slot 1 holds the list
     * serializer built from Phase.$serializer and is shared by childSerializers, deserialize and
     * serialize.
     */
    public static final KSerializer[] serializers = {null, new u6.c_2(Phase.$serializer.INSTANCE, 0)};

    public final Team team;

    public final List phases;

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
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.StudyPlanEntry", serializer, 2);
            pluginSerialDescriptor.addElement("team", false);
            pluginSerialDescriptor.addElement("phases", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must follow the descriptor: team at index 0, phases at index 1.
            return new KSerializer[]{Team.$serializer.INSTANCE, StudyPlanEntry.serializers[1]};
        }

        @Override
        public final StudyPlanEntry deserialize(Decoder decoder) {
            List phases;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] cachedSerializers = StudyPlanEntry.serializers;
            Team team = null;
            // A sequential format supplies both elements in order, so the mask is set to 3 (binary
            // 11) directly.
            if (compositeDecoder.decodeSequentially()) {
                team = (Team) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Team.$serializer.INSTANCE, null);
                phases = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, cachedSerializers[1], null);
                i = 3;
            } else {
                phases = null;
                boolean decoding = true;
                i = 0;
                // Bits are team 1 and phases 2; reading stops when decodeElementIndex returns -1,
                // and a missing element leaves its bit clear for the constructor to reject.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        team = (Team) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Team.$serializer.INSTANCE, team);
                        i |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value, so a repeated
                        // phases element is handed the earlier result.
                        phases = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, cachedSerializers[1], phases);
                        i |= 2;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new StudyPlanEntry(i, team, phases);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StudyPlanEntry) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b0_2.b;
        }

        public final void serialize(Encoder encoder, StudyPlanEntry studyPlanEntry) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(studyPlanEntry, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = StudyPlanEntry.Companion;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Team.$serializer.INSTANCE, studyPlanEntry.team);
            // Uses serializers[1], the same instance that deserialize reads through
            // cachedSerializers, so phases are encoded and decoded by one serializer.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, StudyPlanEntry.serializers[1], studyPlanEntry.phases);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // i is the bit mask of the fields that were decoded; both are required
    public StudyPlanEntry(int i, Team team, List phases) {
        // 3 is team bit 1 plus phases bit 2. With i = 1 (no phases), 1 & 3 = 1, so b0_2.j receives
        // the descriptor, 1 and 3, and no object is built.
        if (3 != (i & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.team = team;
        this.phases = phases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyPlanEntry)) {
            return false;
        }
        StudyPlanEntry studyPlanEntry = (StudyPlanEntry) obj;
        // Both fields take part; phases are compared by List.equals, so order matters.
        return Intrinsics.areEqual(this.team, studyPlanEntry.team) && Intrinsics.areEqual(this.phases, studyPlanEntry.phases);
    }

    @Override
    public final int hashCode() {
        // Computes team * 31 + phases: a team hash of 4 and a phases hash of 5 give 129. Both
        // fields are dereferenced and must be non-null.
        return this.phases.hashCode() + (this.team.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MessageBuilder.finish(new StringBuilder("StudyPlanEntry(team=").append(this.team).append(", phases="), this.phases, ')');
    }
}
