/*
 * Models one row of grades (team name and id, subject, grade type and a list of grades) with value
 * equality, a hash and a text form, and serializes it with kotlinx.serialization. The nested
 * $serializer singleton builds a five-element descriptor once in its static block. serialize
 * writes all five elements in index order. deserialize reads them either sequentially or by index,
 * setting one bit per decoded element, and passes that mask to the constructor, which requires all
 * five bits. Companion.serializer hands out the same singleton.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;

import elnolix.model.GradeType;
import elnolix.model.GradeTypeSerializer;


import androidx.datastore.preferences.protobuf.q;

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
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class GradeRow {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table, indexed like the descriptor. Only slot 4, the grades list, is
     * filled, built around Grade's generated serializer. The other elements use StringSerializer
     * or GradeTypeSerializer directly. childSerializers, deserialize and serialize all read slot
     * 4, so its position must follow the grades element index.
     */
    public static final KSerializer[] serializers = {null, null, null, null, new u6.c_2(Grade.$serializer.INSTANCE, 0)};
    public final String team;
    public final String teamId;
    public final String subject;
    public final GradeType type;
    public final List grades;

    /**
     * Called from deserialize with a mask in which bit i stands for element i (team=1, teamId=2,
     * subject=4, type=8, grades=16). All five elements are required, so every bit of 0x1f must be
     * set. For example, a payload missing subject yields 27, and since 27 & 31 != 31 the
     * descriptor, 27 and 0x1f go to b0_2.j.
     */
    public GradeRow(int seen, String team, String teamId, String subject, GradeType type, List grades) {
        if (31 != (seen & 0x1f)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 0x1f);
            // Should the call above return, this throw raises a NullPointerException, so
            // construction stops whenever an element is missing.
            throw null;
        }
        this.team= team;
        this.teamId = teamId;
        this.subject = subject;
        this.type = type;
        this.grades = grades;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradeRow)) {
            return false;
        }
        GradeRow gradeRow = (GradeRow) obj;
        if (!Intrinsics.areEqual(this.team, gradeRow.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, gradeRow.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, gradeRow.subject)) {
            return false;
        }
        if (this.type != gradeRow.type) {
            return false;
        }
        return Intrinsics.areEqual(this.grades, gradeRow.grades);
    }

    @Override
    public final int hashCode() {
        // Folds teamId and subject through q.i, starting from team's hash times 31. The next line
        // adds type and grades. Every field compared in equals feeds the hash, so equal rows get
        // equal hashes.
        int hashCode = q.i(q.i(this.team.hashCode() * 31, 31, this.teamId), 31, this.subject);
        return this.grades.hashCode() + ((this.type.hashCode() + hashCode) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GradeRow(team=");
        sb.append(this.team);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", grades=");
        return MessageBuilder.appendAndClose(sb, this.grades, ')');
    }

    /**
     * Stateless singleton. The static block creates INSTANCE and the descriptor together, so
     * getDescriptor, which the constructor's mask check also uses, is ready once the class is
     * initialised.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and the element count is 5. Each
            // addElement call takes the next index from 0. The false flag marks every element as
            // required, which matches the constructor's full mask.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.GradeRow", serializer, 5);
            pluginSerialDescriptor.addElement("team", false);
            pluginSerialDescriptor.addElement("teamId", false);
            pluginSerialDescriptor.addElement("subject", false);
            pluginSerialDescriptor.addElement("type", false);
            pluginSerialDescriptor.addElement("grades", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Entries must follow the element indices: three strings, then the GradeType
            // serializer, then the grades serializer from slot 4.
            KSerializer kSerializer = serializers[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, GradeTypeSerializer.INSTANCE, kSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final GradeRow deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = GradeRow.serializers;
            // A format that returns true here promises every element in index order, so the
            // indexed loop is skipped.
            boolean sequentially = structure.decodeSequentially();
            int seen = 0;
            String team = null;
            String teamId = null;
            String subject = null;
            GradeType type = null;
            List grades = null;
            if (sequentially) {
                // All elements come in declaration order
                team = structure.decodeStringElement(descriptor2, 0);
                teamId = structure.decodeStringElement(descriptor2, 1);
                subject = structure.decodeStringElement(descriptor2, 2);
                type = (GradeType) structure.decodeSerializableElement(descriptor2, 3, GradeTypeSerializer.INSTANCE, null);
                grades = (List) structure.decodeSerializableElement(descriptor2, 4, serializers[4], null);
                // Every element was read, so all five bits are set.
                seen = 31;
            } else {
                boolean reading = true;
                while (reading) {
                    // Returns the next element's index, or -1 once the structure ends. Elements
                    // may come in any order or be absent, which is why each one sets its own bit.
                    int elementIndex = structure.decodeElementIndex(descriptor2);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    if (elementIndex != 3) {
                                        if (elementIndex != 4) {
                                            // An index outside 0 to 4 stops decoding instead of
                                            // being skipped.
                                            throw new UnknownFieldException(elementIndex);
                                        }
                                        // The current list is passed as the previous value, so a
                                        // repeated grades element is decoded with the earlier
                                        // result available.
                                        grades = (List) structure.decodeSerializableElement(descriptor2, 4, serializers[4], grades);
                                        seen |= 0x10;
                                    } else {
                                        type = (GradeType) structure.decodeSerializableElement(descriptor2, 3, GradeTypeSerializer.INSTANCE, type);
                                        seen |= 8;
                                    }
                                } else {
                                    subject = structure.decodeStringElement(descriptor2, 2);
                                    seen |= 4;
                                }
                            } else {
                                teamId = structure.decodeStringElement(descriptor2, 1);
                                seen |= 2;
                            }
                        } else {
                            team = structure.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing element
            // is reported only after reading ends.
            structure.endStructure(descriptor2);
            return new GradeRow(seen, team, teamId, subject, type, grades);
        }

        /**
         * Writes all five elements in index order without any default check, since none is
         * optional.
         */
        public final void serialize(Encoder encoder, GradeRow gradeRow) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gradeRow, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor2);
            structure.encodeStringElement(descriptor2, 0, gradeRow.team);
            structure.encodeStringElement(descriptor2, 1, gradeRow.teamId);
            structure.encodeStringElement(descriptor2, 2, gradeRow.subject);
            structure.encodeSerializableElement(descriptor2, 3, GradeTypeSerializer.INSTANCE, gradeRow.type);
            structure.encodeSerializableElement(descriptor2, 4, GradeRow.serializers[4], gradeRow.grades);
            structure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point from SerializationStrategy. An argument that is not a GradeRow
            // fails the cast with ClassCastException.
            serialize(encoder, (GradeRow) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
