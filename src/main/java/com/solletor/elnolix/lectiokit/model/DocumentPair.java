/*
 * Holds a list of folders together with a details object and converts it to and from any
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize, which reads the two
 * elements in whatever order the format gives and records each one it sees in a bit mask. It then
 * hands the mask to the constructor, which rejects input lacking either element. Encoding writes
 * folders, then details, as elements 0 and 1 of the same descriptor. The folder-list serializer
 * lives once in a static array used by the decoder, the encoder and childSerializers(), so all
 * three read and write folder entries the same way.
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

import plugin.CollectionSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;

@Serializable
public final class DocumentPair {

    /**
     * Serializers by element index, shared by every instance. Slot 0 wraps DocumentFolder's
     * serializer in a collection serializer for the folders list. Slot 1 is null, so callers must
     * supply the details serializer directly, as childSerializers, deserialize and serialize all
     * do.
     */
    public static final KSerializer[] $childSerializers;

    public static final Companion Companion = new Companion();

    public final List folders;

    public final DocumentFolderDetails details;

    // seen is a bit mask of the properties present in the decoded input
    public DocumentPair(int seen, List list, DocumentFolderDetails documentFolderDetails) {
        // Both element bits must be set: 3 is bit 1 (folders, index 0) plus bit 2 (details, index
        // 1), and any higher bits are ignored by the mask. With only folders read, seen is 1 and 1
        // & 3 = 1, so the missing-field helper is called with the descriptor, the mask and the
        // required mask 3 before any field is assigned.
        if (3 != (seen & 3)) {
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.folders = list;
        this.details = documentFolderDetails;
    }

    static {
        $childSerializers = new KSerializer[]{new CollectionSerializer(DocumentFolder.$serializer.INSTANCE, 0), null};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocumentPair)) {
            return false;
        }
        DocumentPair documentPair = (DocumentPair) object;
        List list = documentPair.folders;
        // Intrinsics.areEqual accepts null on either side, so list equality falls to the List's
        // own equals, which for standard lists is order-sensitive.
        if (!Intrinsics.areEqual(this.folders, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, documentPair.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes folders.hashCode() * 31 + details.hashCode(). These are the same two fields
        // that equals compares, so equal pairs hash alike.
        int hashCode = this.folders.hashCode() * 31;
        return this.details.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "DocumentPair(folders=" + this.folders + ", details=" + this.details + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.DocumentPair", serializer, 2);
            pluginSerialDescriptor.addElement("folders", false);
            pluginSerialDescriptor.addElement("details", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a fresh array that fills slot 1 with the details serializer, since the shared
            // static array leaves that slot null.
            return new KSerializer[]{DocumentPair.$childSerializers[0], DocumentFolderDetails.$serializer.INSTANCE};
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
        public final DocumentPair deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = DocumentPair.$childSerializers;
            // When the format promises elements in declaration order with none missing, both are
            // read directly and the mask is set to 3 without checking. Otherwise the loop asks for
            // each next index until -1 marks the end.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            List list = null;
            DocumentFolderDetails documentFolderDetails = null;
            int seen = 0;
            if (decodeSequentially) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                documentFolderDetails = (DocumentFolderDetails) beginStructure.decodeSerializableElement(serialDescriptor, 1, DocumentFolderDetails.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // A repeated folders key is read again with the list so far passed as the
                        // previous value, and the bit is set either way.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], list);
                        seen |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0, 1 or -1 aborts decoding with
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        documentFolderDetails = (DocumentFolderDetails) beginStructure.decodeSerializableElement(serialDescriptor, 1, DocumentFolderDetails.$serializer.INSTANCE, documentFolderDetails);
                        seen |= 2;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passing the mask lets the constructor decide whether both required elements arrived;
            // elements never seen are still null here.
            return new DocumentPair(seen, list, documentFolderDetails);
        }

        public final void serialize(Encoder encoder, DocumentPair documentPair) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(documentPair, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Both elements are always written in index order, with no default-skipping, since
            // neither is registered as optional.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, DocumentPair.$childSerializers[0], documentPair.folders);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, DocumentFolderDetails.$serializer.INSTANCE, documentPair.details);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (DocumentPair) object);
        }
    }
}
