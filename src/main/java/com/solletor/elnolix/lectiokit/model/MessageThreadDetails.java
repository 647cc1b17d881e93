/*
 * Holds a message thread's list of messages and a reply flag, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes two required elements:
 * "messages" at index 0 and "canReply" at index 1. It encodes them in that order. It decodes them
 * either in one sequential pass or index by index, setting one bit in a mask for each element it
 * sees. The constructor accepts that mask only when both bits are set. The static
 * $childSerializers array supplies the list serializer that serialize, deserialize and
 * childSerializers() all share.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import u6.b0_2;

@Serializable
public final class MessageThreadDetails {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<MessageThreadDetails> serializer() {
        return Companion.serializer();
    }
    /**
     * Index 0 is the list serializer built on Message's serializer. Index 1 is null because the
     * boolean is read and written with decodeBooleanElement and encodeBooleanElement, so nothing
     * here looks up that slot.
     */
    public static final KSerializer[] $childSerializers = {new u6.c_2(Message.$serializer.INSTANCE, 0), null};
    public final boolean canReply;
    public final List<Message> messages;

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 2 must match the addElement calls below. Their order fixes indices
            // 0 and 1 as used by deserialize and serialize, so reordering them swaps which index
            // maps to which property.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.MessageThreadDetails", instance, 2);
            serialDescriptor.addElement("messages", false);
            serialDescriptor.addElement("canReply", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MessageThreadDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MessageThreadDetails.$childSerializers;
            List messages;
            boolean canReply;
            int mask;
            // Under sequential decoding the format delivers every element in descriptor order, so
            // both are read directly and the mask is set to 3 (binary 11, both bits).
            if (compositeDecoder.decodeSequentially()) {
                messages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                canReply = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                mask = 3;
            } else {
                boolean reading = true;
                messages = null;
                canReply = false;
                mask = 0;
                while (reading) {
                    // -1 marks the end of the structure. Any index other than 0 or 1 falls through
                    // to UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The list read so far is passed as the previous value, so if "messages"
                        // appears twice the second read receives the first result.
                        messages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], messages);
                        // The bits are 1 for messages and 2 for canReply. Input carrying only
                        // canReply ends with mask 2, which the constructor rejects because 2 & 3 =
                        // 2, not 3.
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        canReply = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                }
            }
            // The structure is closed after every element has been read and before the object is
            // built.
            compositeDecoder.endStructure(serialDescriptor);
            return new MessageThreadDetails(mask, messages, canReply);
        }

        public final void serialize(Encoder encoder, MessageThreadDetails messageThreadDetails) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(messageThreadDetails, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written in descriptor index order, messages then canReply, using the
            // same list serializer as decoding.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, MessageThreadDetails.$childSerializers[0], messageThreadDetails.messages);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, messageThreadDetails.canReply);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessageThreadDetails) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns the element serializers in index order: the shared list serializer, then
            // BooleanSerializer for canReply.
            return new KSerializer[]{MessageThreadDetails.$childSerializers[0], BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The mask flags which properties were decoded; all of them are required.
    public MessageThreadDetails(int mask, List messages, boolean canReply) {
        // Masking with 3 keeps only the two known bits, so higher bits do not matter. Mask 3
        // passes. Mask 1 (canReply missing) goes to b0_2.j with the descriptor, 1 and 3.
        if (3 != (mask & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), mask, 3);
            throw null;
        }
        this.messages = messages;
        this.canReply = canReply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageThreadDetails)) {
            return false;
        }
        MessageThreadDetails messageThreadDetails = (MessageThreadDetails) obj;
        return Intrinsics.areEqual(this.messages, messageThreadDetails.messages) && this.canReply == messageThreadDetails.canReply;
    }

    @Override
    public final int hashCode() {
        // The messages hash is multiplied by 31 and the boolean hash is added. For an empty list
        // (hash 1) with canReply true, this gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.canReply) + (this.messages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessageThreadDetails(messages=" + this.messages + ", canReply=" + this.canReply + ")";
    }
}
