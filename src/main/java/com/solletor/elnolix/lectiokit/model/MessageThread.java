/*
 * Holds a summary of one message thread as an immutable value: id, flagged, read and deleted
 * flags, subject, latest sender, recipients and last-changed text. The value can be written to an
 * Android Parcel and can also be handled by kotlinx.serialization. The public constructor rejects
 * null strings for direct use. The mask constructor serves the deserializer, which marks each
 * element read as a bit and requires all eight. writeToParcel and the serializer each fix an
 * element order (parcel layout and descriptor indices 0 to 7) that the matching reader must
 * follow.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import app.parcelable.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;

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
import serializers.PluginHelpers;
import serializers.PluginSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MessageThread implements Parcelable {

    public final static Companion Companion = new Companion();
    /**
     * Android looks up this field by its name to rebuild instances from a Parcel.
     */
    public final static Creator<MessageThread> CREATOR = new ModelCreator(12);

    public final String id;
    public final boolean isFlagged;
    public final boolean isRead;
    public final boolean isDeleted;
    public final String subject;
    public final String latestSender;
    public final String recipients;
    /**
     * Kept as the received text; it is never parsed into a time value here.
     */
    public final String lastChanged;

    /**
     * Constructor for direct use in code. Each String argument goes through
     * Intrinsics.checkNotNullParameter, which throws for null; the booleans need no check.
     */
    public MessageThread(String id, boolean isFlagged, boolean isRead, boolean isDeleted, String subject, String latestSender, String recipients, String lastChanged) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(latestSender, "latestSender");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        Intrinsics.checkNotNullParameter(lastChanged, "lastChanged");
        this.id = id;
        this.isFlagged = isFlagged;
        this.isRead = isRead;
        this.isDeleted = isDeleted;
        this.subject = subject;
        this.latestSender = latestSender;
        this.recipients = recipients;
        this.lastChanged = lastChanged;
    }

    /**
     * Constructor for the deserializer. Bit n of i stands for element n, and all eight bits
     * together make 255.
     */
    public MessageThread(int i, String id, boolean isFlagged, boolean isRead, boolean isDeleted, String subject, String latestSender, String recipients, String lastChanged) {
        // every field is required
        if (255 != (i & 255)) {
            // Example: if lastChanged (bit 128) was never read, the mask is 127; 127 & 255 = 127,
            // which is not 255, so the missing-field report is raised. No null checks follow,
            // because a complete mask means every element was read.
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), i, 255);
            throw null;
        }
        this.id = id;
        this.isFlagged = isFlagged;
        this.isRead = isRead;
        this.isDeleted = isDeleted;
        this.subject = subject;
        this.latestSender = latestSender;
        this.recipients = recipients;
        this.lastChanged = lastChanged;
    }

    @Override
    public final String toString() {
        // Labels and values are appended in declaration order; lastChanged is passed last,
        // together with the closing parenthesis.
        return q.p(new StringBuilder("MessageThread(id=").append(this.id).append(", isFlagged=").append(this.isFlagged).append(", isRead=").append(this.isRead).append(", isDeleted=").append(this.isDeleted).append(", subject=").append(this.subject).append(", latestSender=").append(this.latestSender).append(", recipients=").append(this.recipients).append(", lastChanged="), this.lastChanged, ')');
    }

    @Override
    public final int hashCode() {
        // All eight fields feed the hash in declaration order with the factor 31. These are the
        // same fields equals compares, so equal threads hash alike.
        int i = q.i(q.i(q.i(q.j(q.j(q.j(this.id.hashCode() * 31, this.isFlagged, 31), this.isRead, 31), this.isDeleted, 31), 31, this.subject), 31, this.latestSender), 31, this.recipients);
        return this.lastChanged.hashCode() + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageThread)) {
            return false;
        }
        MessageThread messageThread = (MessageThread) obj;
        // Booleans are compared with ==, and strings null-safely through Intrinsics.areEqual; all
        // eight fields must match.
        return Intrinsics.areEqual(this.id, messageThread.id) && this.isFlagged == messageThread.isFlagged && this.isRead == messageThread.isRead && this.isDeleted == messageThread.isDeleted && Intrinsics.areEqual(this.subject, messageThread.subject) && Intrinsics.areEqual(this.latestSender, messageThread.latestSender) && Intrinsics.areEqual(this.recipients, messageThread.recipients) && Intrinsics.areEqual(this.lastChanged, messageThread.lastChanged);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // dest must not be null; the flags argument i is not used.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        // Booleans are written as int 1 or 0. The resulting layout is the string id, then three
        // ints, then four strings, and whoever reads the parcel must take the values back in
        // exactly this order.
        parcel.writeInt(this.isFlagged ? 1 : 0);
        parcel.writeInt(this.isRead ? 1 : 0);
        parcel.writeInt(this.isDeleted ? 1 : 0);
        parcel.writeString(this.subject);
        parcel.writeString(this.latestSender);
        parcel.writeString(this.recipients);
        parcel.writeString(this.lastChanged);
    }

    /**
     * Singleton serializer for MessageThread; element indices 0 to 7 come from the descriptor
     * built in its static block.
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
            StringSerializer UStringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer UBooleanSerializer = BooleanSerializer.INSTANCE;
            // The order matches the descriptor indices: one string, three booleans, then four
            // strings.
            return new KSerializer[]{UStringSerializer, UBooleanSerializer, UBooleanSerializer, UBooleanSerializer, UStringSerializer, UStringSerializer, UStringSerializer, UStringSerializer};
        }

        @Override
        public final MessageThread deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int i = 0;
            String id;
            String lastChanged;
            String recipients;
            String latestSender;
            boolean isDeleted;
            String subject;
            boolean isRead;
            boolean isFlagged;
            // Sequential mode reads all eight elements in index order and sets the mask to 255 at
            // once.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor, 0);
                isFlagged = beginStructure.decodeBooleanElement(descriptor, 1);
                isRead = beginStructure.decodeBooleanElement(descriptor, 2);
                isDeleted = beginStructure.decodeBooleanElement(descriptor, 3);
                subject = beginStructure.decodeStringElement(descriptor, 4);
                latestSender = beginStructure.decodeStringElement(descriptor, 5);
                recipients = beginStructure.decodeStringElement(descriptor, 6);
                lastChanged = beginStructure.decodeStringElement(descriptor, 7);
                i = 255;
            } else {
                // Strings start as null and booleans as false. These placeholders reach a finished
                // object only if their bit gets set; otherwise the constructor's mask check
                // rejects it.
                id = null;
                lastChanged = null;
                recipients = null;
                latestSender = null;
                subject = null;
                boolean decoding = true;
                isDeleted = false;
                isRead = false;
                isFlagged = false;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        // -1 is CompositeDecoder.DECODE_DONE; clearing the flag ends the loop at
                        // the next test.
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            // A repeated key overwrites the value read earlier, and its bit is
                            // already set.
                            id = beginStructure.decodeStringElement(descriptor, 0);
                            i |= 1;
                            continue;
                        case 1:
                            isFlagged = beginStructure.decodeBooleanElement(descriptor, 1);
                            i |= 2;
                            continue;
                        case 2:
                            isRead = beginStructure.decodeBooleanElement(descriptor, 2);
                            i |= 4;
                            continue;
                        case 3:
                            isDeleted = beginStructure.decodeBooleanElement(descriptor, 3);
                            i |= 8;
                            continue;
                        case 4:
                            subject = beginStructure.decodeStringElement(descriptor, 4);
                            i |= 16;
                            continue;
                        case 5:
                            latestSender = beginStructure.decodeStringElement(descriptor, 5);
                            i |= 32;
                            continue;
                        case 6:
                            recipients = beginStructure.decodeStringElement(descriptor, 6);
                            i |= 64;
                            continue;
                        case 7:
                            lastChanged = beginStructure.decodeStringElement(descriptor, 7);
                            i |= 128;
                            continue;
                        // An index outside 0 to 7 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction, so the input is consumed even when the
            // mask check then throws.
            beginStructure.endStructure(descriptor);
            return new MessageThread(i, id, isFlagged, isRead, isDeleted, subject, latestSender, recipients, lastChanged);
        }

        /**
         * Writes all eight elements in index order with no default checks, since every element is
         * required.
         */
        public final void serialize(Encoder encoder, MessageThread messageThread) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(messageThread, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, messageThread.id);
            beginStructure.encodeBooleanElement(descriptor, 1, messageThread.isFlagged);
            beginStructure.encodeBooleanElement(descriptor, 2, messageThread.isRead);
            beginStructure.encodeBooleanElement(descriptor, 3, messageThread.isDeleted);
            beginStructure.encodeStringElement(descriptor, 4, messageThread.subject);
            beginStructure.encodeStringElement(descriptor, 5, messageThread.latestSender);
            beginStructure.encodeStringElement(descriptor, 6, messageThread.recipients);
            beginStructure.encodeStringElement(descriptor, 7, messageThread.lastChanged);
            beginStructure.endStructure(descriptor);
        }

        /**
         * Untyped bridge required by KSerializer; a value of another type fails at the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MessageThread) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Declared after INSTANCE, so INSTANCE is already assigned when passed here. The false
            // flags make all eight elements required, matching the mask 255 in the constructor.
            PluginSerialDescriptor m = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.MessageThread", INSTANCE, 8);
            m.addElement("id", false);
            m.addElement("isFlagged", false);
            m.addElement("isRead", false);
            m.addElement("isDeleted", false);
            m.addElement("subject", false);
            m.addElement("latestSender", false);
            m.addElement("recipients", false);
            m.addElement("lastChanged", false);
            descriptor = m;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Entry point through which kotlinx.serialization and callers obtain the MessageThread
         * serializer singleton.
         */
        public final KSerializer serializer() {
            return MessageThread.$serializer.INSTANCE;
        }
    }
}
