/*
 * Holds one message as an immutable value and converts it to and from kotlinx.serialization
 * formats through a hand-written GeneratedSerializer, with a nested ReplyInfo value handled the
 * same way. Decoding reads elements by index and records each one it sees as a bit in an int mask.
 * That mask goes to the mask-taking constructor, which rejects the object when a required bit is
 * missing and sets the optional replyId, editId and replyInfo to null when they are absent. The
 * indices 0 to 9 are shared by the descriptor, childSerializers, fieldSerializers, the mask bits
 * and every encode and decode call, so they must stay in step.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import app.session.InstantSerializer;

import builtins.SerializerBuiltins;

import androidx.datastore.preferences.protobuf.q;

import java.time.Instant;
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
import serializers.ListElementSerializer;
import serializers.PluginHelpers;
import serializers.PluginSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Message {

    /**
     * Shared holder whose serializer() returns the generated serializer, so callers can reach it
     * without naming $serializer.
     */
    public final static Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slots 8 and 9 hold serializers: the list serializers for
     * bodyAttributes (TextAttribute elements) and attachments (File elements). The other slots are
     * null because childSerializers and the decode and encode calls build those serializers
     * inline, so those slots must not be read.
     */
    public final static KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null,
            new ListElementSerializer(TextAttribute.$serializer.INSTANCE, 0),
            new ListElementSerializer(File.$serializer.INSTANCE, 0)};

    /**
     * Optional elements 0 and 1; each is null when the input did not carry it.
     */
    public final String replyId;
    public final String editId;
    public final String subject;
    public final String senderName;
    public final String senderContextCardId;
    public final Instant timestamp;
    public final String body;
    /**
     * Optional element 7; null when the input carried no replyInfo.
     */
    public final ReplyInfo replyInfo;
    /**
     * Raw List types; the element types are known only through the serializers in fieldSerializers
     * slots 8 and 9.
     */
    public final List bodyAttributes;
    public final List attachments;

    /**
     * The deserializer calls this with i as the mask of elements it saw, where bit n means element
     * n: for example 1 for replyId and 128 for replyInfo. Required parameters are stored without
     * checks, because the mask test already guarantees they were read.
     */
    public Message(int i, String reply_id, String edit_id, String subject, String sender_name, String sender_context_card_id, Instant timestamp, String body, ReplyInfo reply_info, List body_attributes, List attachments) {
        // every required field has to be present in the seen mask
        if (892 != (i & 892)) {
            // 892 is 4+8+16+32+64+256+512, the bits of every element except 0, 1 and 7. Example: a
            // mask of 511 lacks attachments (512); 511 & 892 = 380, which is not 892, so
            // construction stops here with the missing-field report.
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), i, 892);
            throw null;
        }
        // An absent optional element falls back to null instead of taking the argument, so the
        // caller's value in that slot does not matter when the bit is clear.
        if ((i & 1) == 0) {
            this.replyId = null;
        } else {
            this.replyId = reply_id;
        }
        if ((i & 2) == 0) {
            this.editId = null;
        } else {
            this.editId = edit_id;
        }
        this.subject = subject;
        this.senderName = sender_name;
        this.senderContextCardId = sender_context_card_id;
        this.timestamp = timestamp;
        this.body = body;
        if ((i & 128) == 0) {
            this.replyInfo = null;
        } else {
            this.replyInfo = reply_info;
        }
        this.bodyAttributes = body_attributes;
        this.attachments = attachments;
    }

    /**
     * Immutable value holding the sender name, sender context card id and timestamp of the message
     * being replied to. It has its own serializer, and all three elements are required, so a
     * present replyInfo is always complete.
     */
    @Serializable
    public static final class ReplyInfo {

        public final static Companion Companion = new Companion();

        public final String senderName;
        public final String senderContextCardId;
        public final Instant timestamp;

        /**
         * Mask constructor for the deserializer; bits 1, 2 and 4 stand for elements 0, 1 and 2.
         */
        public ReplyInfo(int i, String sender_name, String sender_context_card_id, Instant timestamp) {
            // every field is required
            if (7 != (i & 7)) {
                // Example: if timestamp was never read, the mask is 3, and 3 & 7 = 3, which
                // differs from 7, so the missing-field report is raised.
                PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), i, 7);
                throw null;
            }
            this.senderName = sender_name;
            this.senderContextCardId = sender_context_card_id;
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReplyInfo)) {
                return false;
            }
            ReplyInfo replyInfo = (ReplyInfo) obj;
            // Intrinsics.areEqual compares null-safely, so two ReplyInfo instances with equal
            // fields are equal.
            return Intrinsics.areEqual(this.senderName, replyInfo.senderName) && Intrinsics.areEqual(this.senderContextCardId, replyInfo.senderContextCardId) && Intrinsics.areEqual(this.timestamp, replyInfo.timestamp);
        }

        @Override
        public final int hashCode() {
            // The three fields are combined in declaration order with the factor 31. These are the
            // same fields equals compares, so equal instances hash alike.
            int i = q.i(this.senderName.hashCode() * 31, 31, this.senderContextCardId);
            return this.timestamp.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "ReplyInfo(senderName=" + this.senderName + ", senderContextCardId=" + this.senderContextCardId + ", timestamp=" + this.timestamp + ")";
        }

        /**
         * Stateless singleton serializer. Its element order (0 senderName, 1 senderContextCardId,
         * 2 timestamp) is fixed by the descriptor built in the static block.
         */
        public final static class $serializer implements GeneratedSerializer {

            public final static $serializer INSTANCE = new $serializer();
            private final static SerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelpers.EMPTY_SERIALIZERS;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // The order must match the descriptor indices; timestamp uses InstantSerializer
                // rather than a built-in serializer.
                StringSerializer UStringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{UStringSerializer, UStringSerializer, InstantSerializer.INSTANCE};
            }

            @Override
            public final ReplyInfo deserialize(Decoder decoder) {
                int i;
                Instant timestamp;
                String senderName;
                String senderContextCardId;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                // A decoder that reports sequential decoding delivers every element in index
                // order. All three are therefore read directly, and the mask is set to 7 at once.
                if (beginStructure.decodeSequentially()) {
                    senderName = beginStructure.decodeStringElement(descriptor, 0);
                    senderContextCardId = beginStructure.decodeStringElement(descriptor, 1);
                    timestamp = (Instant) beginStructure.decodeSerializableElement(descriptor, 2, InstantSerializer.INSTANCE, null);
                    i = 7;
                } else {
                    // Otherwise elements may arrive in any order or be missing. Each element read
                    // sets its bit, and the constructor's mask check later decides whether
                    // anything required is absent.
                    i = 0;
                    boolean decoding = true;
                    timestamp = null;
                    senderName = null;
                    senderContextCardId = null;
                    while (decoding) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                        // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the
                        // structure.
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            senderName = beginStructure.decodeStringElement(descriptor, 0);
                            i |= 1;
                        } else if (decodeElementIndex == 1) {
                            senderContextCardId = beginStructure.decodeStringElement(descriptor, 1);
                            i |= 2;
                        } else if (decodeElementIndex == 2) {
                            // The timestamp read so far is passed back as the previous value, so a
                            // repeated key is decoded against it; a repeated string key simply
                            // overwrites.
                            timestamp = (Instant) beginStructure.decodeSerializableElement(descriptor, 2, InstantSerializer.INSTANCE, timestamp);
                            i |= 4;
                        } else {
                            // Any other index, such as one for a name the descriptor lacks, aborts
                            // decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                // The structure is closed after the last element and before construction, so the
                // input is consumed even when the mask check then throws.
                beginStructure.endStructure(descriptor);
                return new ReplyInfo(i, senderName, senderContextCardId, timestamp);
            }

            /**
             * Writes all three elements unconditionally, since none of them has a default.
             */
            public final void serialize(Encoder encoder, ReplyInfo replyInfo) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(replyInfo, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                beginStructure.encodeStringElement(descriptor, 0, replyInfo.senderName);
                beginStructure.encodeStringElement(descriptor, 1, replyInfo.senderContextCardId);
                beginStructure.encodeSerializableElement(descriptor, 2, InstantSerializer.INSTANCE, replyInfo.timestamp);
                beginStructure.endStructure(descriptor);
            }

            /**
             * Untyped bridge required by KSerializer; a value of another type fails at the cast
             * with ClassCastException.
             */
            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (ReplyInfo) o);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                // Static initializers run in textual order, so INSTANCE is already assigned when
                // it is passed here. The false flags mark all three elements as required, which
                // agrees with the mask 7.
                PluginSerialDescriptor m2 = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.Message.ReplyInfo", INSTANCE, 3);
                m2.addElement("senderName", false);
                m2.addElement("senderContextCardId", false);
                m2.addElement("timestamp", false);
                descriptor = m2;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                return Message.ReplyInfo.$serializer.INSTANCE;
            }
        }
    }

    /**
     * Singleton serializer for Message; apart from the shared static descriptor, it holds no
     * state.
     */
    public final static class $serializer implements GeneratedSerializer {

        public final static $serializer INSTANCE = new $serializer();
        private final static SerialDescriptor descriptor;

        static {
            // This runs after INSTANCE is set, because static initializers run in textual order.
            // The order of the addElement calls fixes indices 0 to 9. The true flags mark replyId,
            // editId and replyInfo as optional, matching the three bits left out of 892 in the
            // Message constructor.
            PluginSerialDescriptor m = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.Message", INSTANCE, 10);
            m.addElement("replyId", true);
            m.addElement("editId", true);
            m.addElement("subject", false);
            m.addElement("senderName", false);
            m.addElement("senderContextCardId", false);
            m.addElement("timestamp", false);
            m.addElement("body", false);
            m.addElement("replyInfo", true);
            m.addElement("bodyAttributes", false);
            m.addElement("attachments", false);
            descriptor = m;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Message.fieldSerializers;
            StringSerializer UStringSerializer = StringSerializer.INSTANCE;
            // The list serializers come from the shared fieldSerializers array, so these same
            // instances are also used for encoding and decoding; the three optional elements are
            // wrapped as nullable.
            return new KSerializer[]{SerializerBuiltins.nullable(UStringSerializer), SerializerBuiltins.nullable(UStringSerializer), UStringSerializer, UStringSerializer, UStringSerializer, InstantSerializer.INSTANCE, UStringSerializer, SerializerBuiltins.nullable(ReplyInfo.$serializer.INSTANCE), serializers[8], serializers[9]};
        }

        @Override
        public final Message deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Message.fieldSerializers;
            String replyId = null;
            String editId;
            String subject;
            String senderName;
            String senderContextCardId;
            Instant timestamp;
            String body;
            ReplyInfo replyInfo;
            List bodyAttributes;
            List attachments;
            int i;
            // Sequential mode reads all ten elements in index order and sets the mask to 1023, all
            // ten bits. The optional elements then keep the decoded value, which may itself be
            // null.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                replyId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                editId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                subject = beginStructure.decodeStringElement(descriptor, 2);
                senderName = beginStructure.decodeStringElement(descriptor, 3);
                senderContextCardId = beginStructure.decodeStringElement(descriptor, 4);
                timestamp = (Instant) beginStructure.decodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, null);
                body = beginStructure.decodeStringElement(descriptor, 6);
                replyInfo = (ReplyInfo) beginStructure.decodeNullableSerializableElement(descriptor, 7, ReplyInfo.$serializer.INSTANCE, null);
                bodyAttributes = (List) beginStructure.decodeSerializableElement(descriptor, 8, serializers[8], null);
                attachments = (List) beginStructure.decodeSerializableElement(descriptor, 9, serializers[9], null);
                i = 1023;
            } else {
                // Every local starts as null, and only elements actually read set their bit. An
                // element that never appears stays null and, if it is required, is caught by the
                // constructor's mask check.
                boolean decoding = true;
                i = 0;
                replyInfo = null;
                bodyAttributes = null;
                attachments = null;
                timestamp = null;
                editId = null;
                subject = null;
                senderName = null;
                senderContextCardId = null;
                body = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        // -1 (CompositeDecoder.DECODE_DONE) clears the flag; continue then returns
                        // to the while test, which ends the loop.
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            // Nullable, Instant and list elements hand the value read so far back
                            // to the decoder as the previous value, so a repeated key is decoded
                            // against it; plain string elements are just overwritten.
                            replyId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, replyId);
                            i |= 1;
                            continue;
                        case 1:
                            editId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, editId);
                            i |= 2;
                            continue;
                        case 2:
                            subject = beginStructure.decodeStringElement(descriptor, 2);
                            i |= 4;
                            continue;
                        case 3:
                            senderName = beginStructure.decodeStringElement(descriptor, 3);
                            i |= 8;
                            continue;
                        case 4:
                            senderContextCardId = beginStructure.decodeStringElement(descriptor, 4);
                            i |= 16;
                            continue;
                        case 5:
                            timestamp = (Instant) beginStructure.decodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, timestamp);
                            i |= 32;
                            continue;
                        case 6:
                            body = beginStructure.decodeStringElement(descriptor, 6);
                            i |= 64;
                            continue;
                        case 7:
                            replyInfo = (ReplyInfo) beginStructure.decodeNullableSerializableElement(descriptor, 7, ReplyInfo.$serializer.INSTANCE, replyInfo);
                            i |= 128;
                            continue;
                        case 8:
                            bodyAttributes = (List) beginStructure.decodeSerializableElement(descriptor, 8, serializers[8], bodyAttributes);
                            i |= 256;
                            continue;
                        case 9:
                            attachments = (List) beginStructure.decodeSerializableElement(descriptor, 9, serializers[9], attachments);
                            i |= 512;
                            continue;
                        // An index outside 0 to 9 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closing the structure before the constructor runs means a missing-field exception
            // comes only after this object's input has been consumed.
            beginStructure.endStructure(descriptor);
            return new Message(i, replyId, editId, subject, senderName, senderContextCardId, timestamp, body, replyInfo, bodyAttributes, attachments);
        }

        /**
         * Optional elements are written only when they are non-null or the encoder asks for
         * defaults. An optional null left out this way reads back as null through its unset mask
         * bit, so the round trip keeps the value. Required elements are always written, in index
         * order.
         */
        public final void serialize(Encoder encoder, Message message) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(message, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Companion companion = Message.Companion;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || message.replyId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message.replyId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || message.editId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message.editId);
            }
            beginStructure.encodeStringElement(descriptor, 2, message.subject);
            beginStructure.encodeStringElement(descriptor, 3, message.senderName);
            beginStructure.encodeStringElement(descriptor, 4, message.senderContextCardId);
            beginStructure.encodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, message.timestamp);
            beginStructure.encodeStringElement(descriptor, 6, message.body);
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || message.replyInfo != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, ReplyInfo.$serializer.INSTANCE, message.replyInfo);
            }
            KSerializer[] serializers = Message.fieldSerializers;
            // bodyAttributes and attachments go through the same list serializers that deserialize
            // reads them with.
            beginStructure.encodeSerializableElement(descriptor, 8, serializers[8], message.bodyAttributes);
            beginStructure.encodeSerializableElement(descriptor, 9, serializers[9], message.attachments);
            beginStructure.endStructure(descriptor);
        }

        /**
         * Untyped bridge required by KSerializer; a value of another type fails at the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Message) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // All ten fields are compared null-safely; the two lists are compared with their own
        // equals, element by element.
        return Intrinsics.areEqual(this.replyId, message.replyId) && Intrinsics.areEqual(this.editId, message.editId) && Intrinsics.areEqual(this.subject, message.subject) && Intrinsics.areEqual(this.senderName, message.senderName) && Intrinsics.areEqual(this.senderContextCardId, message.senderContextCardId) && Intrinsics.areEqual(this.timestamp, message.timestamp) && Intrinsics.areEqual(this.body, message.body) && Intrinsics.areEqual(this.replyInfo, message.replyInfo) && Intrinsics.areEqual(this.bodyAttributes, message.bodyAttributes) && Intrinsics.areEqual(this.attachments, message.attachments);
    }

    @Override
    public final String toString() {
        // Each label and value is appended in declaration order; the attachments value and the
        // closing parenthesis are passed together to MessageBuilder.appendAndClose.
        return MessageBuilder.appendAndClose(new StringBuilder("Message(replyId=").append(this.replyId).append(", editId=").append(this.editId).append(", subject=").append(this.subject).append(", senderName=").append(this.senderName).append(", senderContextCardId=").append(this.senderContextCardId).append(", timestamp=").append(this.timestamp).append(", body=").append(this.body).append(", replyInfo=").append(this.replyInfo).append(", bodyAttributes=").append(this.bodyAttributes).append(", attachments="), this.attachments, ')');
    }

    @Override
    public final int hashCode() {
        String replyId = this.replyId;
        // The nullable fields replyId, editId and replyInfo contribute 0 when null. The other
        // fields are hashed directly and multiplied through by 31 in declaration order, ending
        // with attachments.
        int hashCode = (replyId == null ? 0 : replyId.hashCode()) * 31;
        String editId = this.editId;
        int iHashCode = q.i(q.i(q.i((hashCode + (editId == null ? 0 : editId.hashCode())) * 31, 31, this.subject), 31, this.senderName), 31, this.senderContextCardId);
        int bodyHash = q.i((this.timestamp.hashCode() + iHashCode) * 31, 31, this.body);
        ReplyInfo replyInfo = this.replyInfo;
        int replyHash = (bodyHash + (replyInfo != null ? replyInfo.hashCode() : 0)) * 31;
        int attributesHash = (this.bodyAttributes.hashCode() + replyHash) * 31;
        return this.attachments.hashCode() + attributesHash;
    }

    public final static class Companion {
        public Companion() {
        }

        /**
         * Entry point through which kotlinx.serialization and callers obtain the Message
         * serializer singleton.
         */
        public final KSerializer serializer() {
            return Message.$serializer.INSTANCE;
        }
    }
}
