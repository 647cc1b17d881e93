/*
 * Carries the three permission flags of a folder view and the list of documents it holds, with a
 * kotlinx.serialization serializer. The static documentSerializers array is indexed by element
 * position and supplies the Document list serializer to serialize, deserialize and
 * childSerializers alike. Deserialization collects the four elements into a bit mask and passes it
 * to the mask constructor, which requires all four. equals, hashCode and toString cover every
 * field.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import hashing.HashCodes;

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

import serialhelpers.ElementListSerializer;
import serialhelpers.SerializerSupport;

@Serializable
public final class DocumentFolderDetails {

    public static final Companion Companion = new Companion();

    // Only the documents element needs a non-primitive serializer.
    public static final KSerializer[] documentSerializers = {
            null,
            null,
            null,
            new ElementListSerializer(Document.$serializer.INSTANCE, 0)};

    public final boolean canAddFiles;
    public final boolean canAddFolders;
    public final boolean canEditFolder;
    /**
     * Element 3; each Document in it is encoded with Document's own serializer.
     */
    public final List<Document> documents;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DocumentFolderDetails)) {
                return false;
            } else {
                DocumentFolderDetails documentFolderDetails = (DocumentFolderDetails) other;
                if (this.canAddFiles != documentFolderDetails.canAddFiles) {
                    return false;
                } else if (this.canAddFolders != documentFolderDetails.canAddFolders) {
                    return false;
                } else if (this.canEditFolder != documentFolderDetails.canEditFolder) {
                    return false;
                } else {
                    // Compared last; list equality applies Document.equals to each pair in order.
                    return Intrinsics.areEqual(this.documents, documentFolderDetails.documents);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A chain with multiplier 31 runs over the three flags through HashCodes, and the
        // documents list hash is added at the end; that list hash depends on every Document's
        // hashCode.
        int hash = Boolean.hashCode(this.canAddFiles) * 31;
        hash = HashCodes.combineBoolean(hash, this.canAddFolders, 31);
        return this.documents.hashCode() + HashCodes.combineBoolean(hash, this.canEditFolder, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DocumentFolderDetails(canAddFiles=");
        builder.append(this.canAddFiles);
        builder.append(", canAddFolders=");
        builder.append(this.canAddFolders);
        builder.append(", canEditFolder=");
        builder.append(this.canEditFolder);
        builder.append(", documents=");
        return MessageBuilder.appendAndFinish(builder, this.documents, ')');
    }

    public static final class Companion {

        public Companion() {
        }

        public final KSerializer<DocumentFolderDetails> serializer() {
            return DocumentFolderDetails.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; all four elements must have been decoded.
    public DocumentFolderDetails(int seen, boolean canAddFiles,
                                 boolean canAddFolders, boolean canEditFolder,
                                 List documents) {
        // 15 covers bits 0 to 3. For example, seen = 7 (documents missing) gives 7 & 15 = 7, not
        // 15, so the missing-fields helper is called with the descriptor.
        if (15 != (seen & 15)) {
            SerializerSupport.throwMissingFields($serializer.INSTANCE.getDescriptor(), seen, 15);
            throw null;
        }

        this.canAddFiles = canAddFiles;
        this.canAddFolders = canAddFolders;
        this.canEditFolder = canEditFolder;
        this.documents = documents;
    }

    public static final class $serializer implements GeneratedSerializer<DocumentFolderDetails> {
        public static final DocumentFolderDetails.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public void serialize(Encoder encoder, DocumentFolderDetails value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(descriptor);
            output.encodeBooleanElement(descriptor, 0, value.canAddFiles);
            output.encodeBooleanElement(descriptor, 1, value.canAddFolders);
            output.encodeBooleanElement(descriptor, 2, value.canEditFolder);
            // The list serializer comes from the shared array, so encoding and decoding use the
            // same instance.
            output.encodeSerializableElement(descriptor, 3, DocumentFolderDetails.documentSerializers[3], value.documents);
            output.endStructure(descriptor);
        }

        @Override
        public DocumentFolderDetails deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = (CompositeDecoder) decoder.beginStructure(descriptor);
            // Read once into a local; index 3 is the only slot used.
            KSerializer[] serializers = DocumentFolderDetails.documentSerializers;
            List documents;
            boolean canAddFiles;
            boolean canAddFolders;
            boolean canEditFolder;
            int seen;
            // Sequential input supplies all four elements in order, so seen is set to 15 without
            // checking.
            if (input.decodeSequentially()) {
                canAddFiles = input.decodeBooleanElement(descriptor, 0);
                canAddFolders = input.decodeBooleanElement(descriptor, 1);
                canEditFolder = input.decodeBooleanElement(descriptor, 2);
                documents = (List) input.decodeSerializableElement(descriptor, 3, serializers[3], null);
                seen = 15;
            } else {
                boolean reading = true;
                // Flags default to false and documents to null; any element left unset also leaves
                // its bit clear, and the constructor rejects it.
                canAddFiles = false;
                canEditFolder = false;
                seen = 0;
                documents = null;
                canAddFolders = false;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            canAddFiles = input.decodeBooleanElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            canAddFolders = input.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            canEditFolder = input.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // Passing the current list as the previous value lets a repeated
                            // documents element be decoded with the earlier one available.
                            documents = (List) input.decodeSerializableElement(descriptor, 3, serializers[3], documents);
                            seen |= 8;
                            break;
                        default:
                            // Any index other than -1 and 0 to 3 is not in the descriptor.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return new DocumentFolderDetails(seen, canAddFiles, canAddFolders, canEditFolder, documents);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: three boolean serializers, then the documents
            // list serializer.
            KSerializer documentsSerializer = DocumentFolderDetails.documentSerializers[3];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return (KSerializer<?>[]) (new KSerializer[]{(KSerializer) booleanSerializer, (KSerializer) booleanSerializer, (KSerializer) booleanSerializer, (KSerializer) documentsSerializer});
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        static {
            DocumentFolderDetails.$serializer serializer = new DocumentFolderDetails.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.DocumentFolderDetails", serializer, 4);
            serialDescriptor.addElement("canAddFiles", false);
            serialDescriptor.addElement("canAddFolders", false);
            serialDescriptor.addElement("canEditFolder", false);
            // Every element is non-optional, which is why the constructor demands all four bits.
            serialDescriptor.addElement("documents", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }
}
