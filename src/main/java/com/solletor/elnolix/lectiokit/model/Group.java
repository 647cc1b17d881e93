/*
 * Holds a group's id and name with value equality, a hash and a text form, and serializes it
 * through a generated two-element kotlinx.serialization serializer. The $serializer singleton's
 * descriptor lists id and then name, both required. deserialize sets one bit per decoded string
 * and passes the mask to the constructor, which rejects anything short of both bits.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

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
public final class Group {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;

    /**
     * Bit 1 is id and bit 2 is name, and both are required, so the mask must contain 3. For
     * example, a payload with only name gives 2; since 2 & 3 != 3, the descriptor, 2 and 3 go to
     * b0_2.j, and the throw null stops construction if that call returns.
     */
    public Group(int seen, String id, String name) {
        if (3 != (seen & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        if (!Intrinsics.areEqual(this.id, group.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, group.name);
    }

    @Override
    public final int hashCode() {
        // The hash is name's hash plus 31 times id's hash, over the same two fields equals
        // compares. For example, hashes of 1 for id and 2 for name give 31 + 2 = 33.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return q.p(new StringBuilder("Group(id=").append(this.id).append(", name="), this.name, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two required elements: index 0 is id and index 1 is name. childSerializers,
            // serialize and deserialize all address the elements by these indices.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Group", serializer, 2);
            pluginSerialDescriptor.addElement("id", false);
            pluginSerialDescriptor.addElement("name", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Group deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor2);
            boolean sequentially = structure.decodeSequentially();
            String id = null;
            int seen = 0;
            String name = null;
            // A sequential decoder supplies both strings in order, so both mask bits are set
            // without the index loop.
            if (sequentially) {
                id = structure.decodeStringElement(descriptor2, 0);
                name = structure.decodeStringElement(descriptor2, 1);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop, and 0 and 1 fill id and name. A repeated index simply
                    // overwrites the earlier string.
                    int elementIndex = structure.decodeElementIndex(descriptor2);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                // Any index beyond the two declared elements stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(elementIndex);
                            }
                            name = structure.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                        } else {
                            id = structure.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before construction, so a missing element shows up as the
            // constructor's mask failure.
            structure.endStructure(descriptor2);
            return new Group(seen, id, name);
        }

        /**
         * Writes id and then name with no default check, as both are required.
         */
        public final void serialize(Encoder encoder, Group group) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(group, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor2);
            structure.encodeStringElement(descriptor2, 0, group.id);
            structure.encodeStringElement(descriptor2, 1, group.name);
            structure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point from SerializationStrategy. An argument that is not a Group
            // fails the cast.
            serialize(encoder, (Group) obj);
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
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
