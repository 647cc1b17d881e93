/*
 * Holds two lists of contacts, teachers and students, and lets kotlinx.serialization read and
 * write them as a two-field structure. The nested $serializer marks both fields as required and
 * decodes them either sequentially or by index. While decoding, it records each field it sees in a
 * bit mask and hands that mask to the constructor, which rejects the object unless both bits are
 * set. Both fields share list serializers built once in the static block over Contact's
 * serializer.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import strings.MessageBuilder;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import plugin.KSerializer2;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;

@Serializable
public final class TeamMembers {
    public static final Companion Companion = new Companion();

    /**
     * Shared by childSerializers, deserialize and serialize; slot 0 is for teachers and slot 1 for
     * students, matching the descriptor's element indices.
     */
    public static final KSerializer[] serializers;
    public final List teachers;
    public final List students;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Contact.$serializer serializer = Contact.$serializer.INSTANCE;
        // Both slots wrap Contact.$serializer the same way, so teachers and students are encoded
        // identically.
        serializers = new KSerializer[]{new KSerializer2(serializer, 0), new KSerializer2(serializer, 0)};
    }

    public TeamMembers(int i, List list, List list2) {
        // Both fields are required; each decoded field sets one bit of the mask.
        if (3 != (i & 3)) {
            // Example: input with only teachers gives a mask of 1, and 1 & 3 is 1, not 3, so this
            // call reports the missing field.
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), i, 3);
            // Runs only if the helper returns, and then fails anyway, so construction never
            // continues with an unset field.
            throw null;
        }
        this.teachers = list;
        this.students = list2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamMembers)) {
            return false;
        }
        TeamMembers teamMembers = (TeamMembers) other;
        return Intrinsics.areEqual(this.teachers, teamMembers.teachers) && Intrinsics.areEqual(this.students, teamMembers.students);
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares; for example, teachers hashing to 5
        // and students to 7 give 7 + 5*31 = 162.
        return this.students.hashCode() + (this.teachers.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TeamMembers(teachers=");
        sb.append(this.teachers);
        sb.append(", students=");
        return MessageBuilder.appendClosing(sb, this.students, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The class name and the element count of 2 fix the indices 0 and 1 used by every
            // decode and encode call below.
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.TeamMembers", serializer, 2);
            pluginSerialDescriptor.addElement("teachers", false);
            pluginSerialDescriptor.addElement("students", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = TeamMembers.serializers;
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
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
        public final TeamMembers deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = TeamMembers.serializers;
            // When the format promises elements in declaration order, both are read directly
            // without asking for indices, and the mask is set to 3.
            boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
            List list = null;
            List list2 = null;
            List list3 = null;
            int i = 0;
            if (zDecodeSequentially) {
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                i = 3;
            } else {
                boolean z = true;
                while (z) {
                    // -1 means the structure has no more elements; indices may arrive in any
                    // order, and a repeated one decodes again with the previous list passed as the
                    // old value.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex != -1) {
                        if (iDecodeElementIndex == 0) {
                            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                            i |= 1;
                        } else {
                            if (iDecodeElementIndex != 1) {
                                // An index other than 0 or 1 ends decoding here rather than being
                                // skipped.
                                throw new UnknownFieldException(iDecodeElementIndex);
                            }
                            list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], list3);
                            i |= 2;
                        }
                    } else {
                        z = false;
                    }
                }
                // Students read in the loop reach the constructor through the same variable that
                // the sequential path fills.
                list2 = list3;
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // endStructure is called before the constructor's mask check, so a missing field is
            // detected only after the structure is closed.
            return new TeamMembers(i, list, list2);
        }

        public final void serialize(Encoder encoder, TeamMembers teamMembers) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(teamMembers, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = TeamMembers.serializers;
            // Both fields are always written in index order, with no default-skipping, since the
            // descriptor marks neither of them optional.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], teamMembers.teachers);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], teamMembers.students);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of another type fails the cast.
            serialize(encoder, (TeamMembers) value);
        }
    }
}
