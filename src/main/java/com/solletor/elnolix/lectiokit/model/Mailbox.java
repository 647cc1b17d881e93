/*
 * Pairs a mailbox folder with its list of message threads and carries its own
 * kotlinx.serialization serializer. The nested $serializer singleton lays out two required
 * elements: index 0 folder, written with MailboxFolderSerializer, and index 1 threads, written
 * with the serializer in elementSerializers[1]. Its deserialize reads them sequentially or by
 * index, builds a bit mask of the elements read, and hands it to the mask-checking constructor. A
 * second constructor builds an instance directly from a folder and a list. equals, hashCode and
 * toString cover both fields.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;

import elnolix.model.MailboxFolder;
import elnolix.model.MailboxFolderSerializer;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;

@Serializable
public final class Mailbox {

    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<Mailbox> serializer() {
        return Companion.serializer();
    }

    /**
     * Only slot 1 is filled, built from MessageThread's serializer, and it serves the threads
     * element. Slot 0 is null because the folder uses MailboxFolderSerializer directly.
     */
    public static final KSerializer[] elementSerializers = {null, new u6.c_2(MessageThread.$serializer.INSTANCE, 0)};

    public final MailboxFolder folder;

    public final List<MessageThread> threads;

    public static final class Companion {
        public final KSerializer serializer() {
            return Mailbox.$serializer.INSTANCE;
        }
    }


    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The names are listed in the order of indices 0 and 1 that deserialize and serialize
            // use.
            d0_2 pluginDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.Mailbox", INSTANCE, 2);
            pluginDescriptor.m("folder", false);
            pluginDescriptor.m("threads", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match element indices: folder serializer first, threads
            // serializer second.
            KSerializer threadsSerializer = Mailbox.elementSerializers[1];
            return new KSerializer[]{MailboxFolderSerializer.INSTANCE, threadsSerializer};
        }

        @Override
        public final Mailbox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Mailbox.elementSerializers;
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            List list = null;
            int presentFields;
            Object folder;
            // The sequential path reads folder, then threads, and sets the mask to 3 (1|2) without
            // tracking each element.
            if (decodeSequentially) {
                MailboxFolder mailboxFolder = (MailboxFolder) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, MailboxFolderSerializer.INSTANCE, null);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                presentFields = 3;
                folder = mailboxFolder;
            } else {
                boolean decoding = true;
                int decodedFields = 0;
                MailboxFolder decodedFolder = null;
                while (decoding) {
                    // Index -1 ends the loop; 0 fills the folder with bit 1; 1 fills the list with
                    // bit 2.
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        decodedFolder = (MailboxFolder) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, MailboxFolderSerializer.INSTANCE, decodedFolder);
                        decodedFields |= 1;
                    } else {
                        if (elementIndex != 1) {
                            // Any other index aborts decoding with an exception built from that
                            // index.
                            throw new q6.j_2(elementIndex);
                        }
                        // If threads appears twice, the list already read is passed as the
                        // previous value.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], list);
                        decodedFields |= 2;
                    }
                }
                int decodedMask = decodedFields;
                folder = decodedFolder;
                presentFields = decodedMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Input with only the folder yields mask 1, which the constructor rejects.
            return new Mailbox(presentFields, (MailboxFolder) folder, list);
        }

        public final void serialize(final Encoder encoder, final Mailbox value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = Mailbox.Companion;
            // Writes folder then threads in index order, matching the sequential read in
            // deserialize.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, MailboxFolderSerializer.INSTANCE, value.folder);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, Mailbox.elementSerializers[1], value.threads);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Mailbox) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    /**
     * Bits are folder 1 and threads 2. A mask of 2 gives 2 & 3 = 2 ≠ 3, so neither field is set;
     * higher bits are ignored, so 7 passes. If b0_2.j returns, throw null still aborts.
     */
    public Mailbox(int presentFields, MailboxFolder mailboxFolder, List list) {
        // Both elements are required; each set bit marks one decoded element.
        if (3 != (presentFields & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), presentFields, 3);
            throw null;
        }
        this.folder = mailboxFolder;
        this.threads = list;
    }

    /**
     * For direct construction only the folder is null-checked; the list is stored as given, with
     * no check.
     */
    public Mailbox(MailboxFolder mailboxFolder, List list) {
        Intrinsics.checkNotNullParameter(mailboxFolder, "folder");
        this.folder = mailboxFolder;
        this.threads = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mailbox)) {
            return false;
        }
        Mailbox mailbox = (Mailbox) obj;
        // folder is compared by reference with ==, while threads uses Intrinsics.areEqual.
        return this.folder == mailbox.folder && Intrinsics.areEqual(this.threads, mailbox.threads);
    }

    @Override
    public final int hashCode() {
        // The result is folder.hashCode() * 31 + threads.hashCode(); with hashes 2 and 5 it is 2 *
        // 31 + 5 = 67.
        return this.threads.hashCode() + (this.folder.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Starts the text with the folder, then hands the builder, the threads list and the
        // closing ')' to MessageBuilder.appendList to finish it.
        return MessageBuilder.appendList(new StringBuilder("Mailbox(folder=").append(this.folder).append(", threads="), this.threads, ')');
    }
}
