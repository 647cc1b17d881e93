/*
 * Represents one content item as an id string, an ActivityContentKind and a markup string,
 * serializable through kotlinx.serialization. $serializer decodes the three elements in either
 * sequential or indexed order. It records each element it sees as a bit in a mask, and the
 * mask-checking constructor builds the object only when all three bits are present. Both
 * directions encode the kind with ActivityContentKindSerializer and the two strings with the
 * string element calls, so reading and writing stay symmetric.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.ActivityContentKind;
import elnolix.model.ActivityContentKindSerializer;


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
public final class ActivityContent {
    public static final Companion Companion = new Companion();
    public final String id;
    public final ActivityContentKind kind;
    public final String markup;

    public static final class Companion {
        public final KSerializer serializer() {
            return ActivityContent.$serializer.INSTANCE;
        }
    }

    /**
     * The mask bits are 1 for id, 2 for kind and 4 for markup. For example, input with id and kind
     * but no markup gives 3, and 3 & 7 is not 7, so no fields are assigned.
     */
    public ActivityContent(int i, String id, ActivityContentKind kind, String markup) {
        // every field is required, so all three bits of the mask must be set
        if (7 != (i & 7)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 7);
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.markup = markup;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityContent)) {
            return false;
        } else {
            ActivityContent content = (ActivityContent) other;
            if (!Intrinsics.areEqual(this.id, content.id)) {
                return false;
            } else if (this.kind != content.kind) {
                return false;
            } else {
                return Intrinsics.areEqual(this.markup, content.markup);
            }
        }
    }

    public int hashCode() {
        // This is a 31-multiplier fold, ((id * 31) + kind) * 31 + markup, over the same fields
        // that equals compares.
        int hash = this.id.hashCode() * 31;
        hash = (hash + this.kind.hashCode()) * 31;
        return hash + this.markup.hashCode();
    }

    public String toString() {
        return q.p(new StringBuilder("ActivityContent(id=").append(this.id).append(", kind=").append(this.kind).append(", markup="),
                this.markup, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The order must match the descriptor indices: the id string, then the kind, then the
         * markup string.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ActivityContentKindSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public final ActivityContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // When true, the format promises all elements in index order, so each is read once and
            // the mask is fixed at 7.
            boolean sequential = composite.decodeSequentially();
            int mask;
            ActivityContentKind kind;
            String markup;
            String id;
            if (sequential) {
                id = composite.decodeStringElement(desc, 0);
                kind = (ActivityContentKind) composite.decodeSerializableElement(desc, 1, ActivityContentKindSerializer.INSTANCE, (Object) null);
                markup = composite.decodeStringElement(desc, 2);
                mask = 7;
            } else {
                boolean reading = true;
                mask = 0;
                kind = null;
                markup = null;
                id = null;

                loop:
                while (reading) {
                    // Indexed mode visits elements in any order until the decoder returns -1. For
                    // example, indices 2, 0, 1 and then -1 still end with mask 7.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break loop;
                        case 0:
                            id = composite.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // The kind read so far is passed as the previous value; a repeated
                            // string key, by contrast, simply overwrites the earlier string.
                            kind = (ActivityContentKind) composite.decodeSerializableElement(desc, 1, ActivityContentKindSerializer.INSTANCE, kind);
                            mask |= 2;
                            break;
                        case 2:
                            markup = composite.decodeStringElement(desc, 2);
                            mask |= 4;
                            break;
                        default:
                            // An index past 2 has no descriptor element and ends decoding with an
                            // exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            return new ActivityContent(mask, id, kind, markup);
        }

        public final void serialize(Encoder encoder, ActivityContent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.id);
            // Uses the same kind serializer as deserialize, so a written value reads back to the
            // same kind.
            composite.encodeSerializableElement(desc, 1, ActivityContentKindSerializer.INSTANCE, value.kind);
            composite.encodeStringElement(desc, 2, value.markup);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivityContent) value);
        }

        static {
            // The three addElement calls define the element names and indices 0 to 2; false marks
            // each as required, which matches the constructor's need for all three bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.ActivityContent", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("markup", false);
            descriptor = generatedDescriptor;
        }
    }
}
