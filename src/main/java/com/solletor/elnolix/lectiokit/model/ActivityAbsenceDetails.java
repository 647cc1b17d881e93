/*
 * Holds two flags and a list of AbsenceEntry values, and converts them to and from
 * kotlinx.serialization formats. The nested $serializer reads each element into a local and sets
 * one bit per element in a mask. It then passes that mask to the mask-checking constructor, which
 * accepts the object only when bits 1, 2 and 4 are all set. Writing emits the three elements in
 * descriptor order 0, 1, 2. The static serializers array lets childSerializers, deserialize and
 * serialize use the same list serializer instance.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import u6.b0_2;
import u6.c_2;

@Serializable
public final class ActivityAbsenceDetails {
    public static final Companion Companion = new Companion();
    public final boolean releaseOnSave;
    public final boolean hasRegistered;
    public final List<AbsenceEntry> entries;
    /**
     * Indexed by element position. Only slot 2 is filled, because the two booleans are read and
     * written with dedicated boolean element calls and BooleanSerializer.
     */
    public static final KSerializer[] serializers = {
            null,
            null,
            new c_2(AbsenceEntry.$serializer.INSTANCE, 0)
    };

    public static final class Companion {
        public final KSerializer serializer() {
            return ActivityAbsenceDetails.$serializer.INSTANCE;
        }
    }

    /**
     * The int is the presence mask built by deserialize: 1 for releaseOnSave, 2 for hasRegistered,
     * 4 for entries. For example, a decode that saw only entries and releaseOnSave gives 5, and 5
     * & 7 = 5 is not 7, so the assignments below are never reached.
     */
    public ActivityAbsenceDetails(int i, boolean releaseOnSave, boolean hasRegistered, List<AbsenceEntry> entries) {
        // every field is required, so all three bits of the mask must be set
        if (7 != (i & 7)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 7);
            throw null;
        }
        this.releaseOnSave = releaseOnSave;
        this.hasRegistered = hasRegistered;
        this.entries = entries;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityAbsenceDetails)) {
            return false;
        } else {
            ActivityAbsenceDetails details = (ActivityAbsenceDetails) other;
            if (this.releaseOnSave != details.releaseOnSave) {
                return false;
            } else if (this.hasRegistered != details.hasRegistered) {
                return false;
            } else {
                // Only reached once both flags match. Intrinsics.areEqual compares the lists by
                // value, so two lists with equal elements in the same order count as equal.
                return Intrinsics.areEqual(this.entries, details.entries);
            }
        }
    }

    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal objects hash alike; entries
        // is added last.
        int hash = Boolean.hashCode(this.releaseOnSave);
        hash = q.j(hash * 31, this.hasRegistered, 31);
        return hash + this.entries.hashCode();
    }

    public String toString() {
        // Field order matches the declaration, giving text such as
        // "ActivityAbsenceDetails(releaseOnSave=true, hasRegistered=false, entries=" followed by
        // the list and the ')' passed as the last argument.
        return MessageBuilder.appendAndClose(new StringBuilder("ActivityAbsenceDetails(releaseOnSave=").append(this.releaseOnSave)
                .append(", hasRegistered=").append(this.hasRegistered).append(", entries="), this.entries, ')');
    }

    /**
     * A stateless singleton; its descriptor is built once in the static block below and is shared
     * by both directions.
     */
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
         * The order must match the descriptor's element indices 0, 1, 2; slot 2 reuses the
         * class-level list serializer.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, ActivityAbsenceDetails.serializers[2]};
        }

        public final ActivityAbsenceDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] fieldSerializers = ActivityAbsenceDetails.serializers;
            boolean releaseOnSave;
            boolean hasRegistered;
            int mask;
            List entries;
            // In sequential mode the format delivers every element in index order, so the mask is
            // set to 7 directly instead of bit by bit.
            if (composite.decodeSequentially()) {
                releaseOnSave = composite.decodeBooleanElement(desc, 0);
                hasRegistered = composite.decodeBooleanElement(desc, 1);
                mask = 7;
                // Null is passed as the previous value because nothing has been decoded for this
                // element yet.
                entries = (List) composite.decodeSerializableElement(desc, 2, fieldSerializers[2], (Object) null);
            } else {
                // The false and null starting values are only placeholders; a missing element
                // leaves its bit clear, and the constructor then rejects the object.
                boolean reading = true;
                releaseOnSave = false;
                hasRegistered = false;
                mask = 0;
                entries = null;

                loop:
                while (reading) {
                    // The decoder returns -1 when the structure has no more elements. For example,
                    // indices 2, 0 and then -1 give mask 4 | 1 = 5, which the constructor refuses
                    // because hasRegistered never arrived.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break loop;
                        case 0:
                            releaseOnSave = composite.decodeBooleanElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            hasRegistered = composite.decodeBooleanElement(desc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            // The list decoded so far is handed in as the previous value, so a
                            // repeated "entries" key is decoded with that list as its starting
                            // point.
                            entries = (List) composite.decodeSerializableElement(desc, 2, fieldSerializers[2], entries);
                            mask |= 4;
                            break;
                        default:
                            // Any index outside 0 to 2 cannot match a descriptor element and
                            // aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure after all elements are consumed and before the object is built,
            // so a constructor failure happens only after the input has been fully read.
            composite.endStructure(desc);
            return new ActivityAbsenceDetails(mask, releaseOnSave, hasRegistered, entries);
        }

        /**
         * All three elements are written unconditionally because none is marked optional in the
         * descriptor.
         */
        public final void serialize(Encoder encoder, ActivityAbsenceDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeBooleanElement(desc, 0, value.releaseOnSave);
            composite.encodeBooleanElement(desc, 1, value.hasRegistered);
            composite.encodeSerializableElement(desc, 2, ActivityAbsenceDetails.serializers[2], value.entries);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivityAbsenceDetails) value);
        }

        static {
            // The serial name is the fully qualified class name. The three addElement calls fix
            // the indices 0 to 2 used above, and each false marks its element as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.ActivityAbsenceDetails", INSTANCE, 3);
            generatedDescriptor.addElement("releaseOnSave", false);
            generatedDescriptor.addElement("hasRegistered", false);
            generatedDescriptor.addElement("entries", false);
            descriptor = generatedDescriptor;
        }
    }
}
