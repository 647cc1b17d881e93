/*
 * Holds one document's metadata and its File, and converts it to and from kotlinx.serialization
 * formats through a nested generated serializer. Companion.serializer hands out the single
 * $serializer, whose static initializer builds a seven-element descriptor. serialize writes the
 * elements in descriptor order. deserialize reads them either sequentially or by index, recording
 * each decoded element as a bit in a mask. The mask constructor then checks that id, size and file
 * arrived and sets the four optional strings that did not arrive to null, while equals, hashCode
 * and toString cover all seven fields.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serialhelpers.SerializerSupport;

import builtins.Serializers;

@Serializable
public final class Document {

    public static final Companion Companion = new Companion();

    /**
     * Element 0 ("id") is required; hashCode calls its hashCode directly, so it is expected to be
     * non-null.
     */
    public final String documentId;
    /**
     * Element 1 is optional: it is null when absent from the input, and it is skipped on output
     * when null unless the format asks for defaults.
     */
    public final String comment;
    /**
     * Element 2 ("size") is required.
     */
    public final long documentSize;
    public final String latestEditAuthor;
    public final String latestEditTimestamp;
    public final String documentModule;
    /**
     * Element 6 ("file") is required and is written with File's own serializer; like documentId,
     * hashCode dereferences it without a null check.
     */
    public final File documentFile;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Document)) {
                return false;
            } else {
                Document document = (Document) other;
                if (!Intrinsics.areEqual(this.documentId, document.documentId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.comment, document.comment)) {
                    return false;
                } else if (this.documentSize != document.documentSize) {
                    return false;
                } else if (!Intrinsics.areEqual(this.latestEditAuthor, document.latestEditAuthor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.latestEditTimestamp, document.latestEditTimestamp)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.documentModule, document.documentModule)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.documentFile, document.documentFile);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. Each of the four nullable
        // strings contributes 0 when null, so documents whose optional fields are all null hash
        // only on id, size and file.
        int result = this.documentId.hashCode() * 31;
        String value = this.comment;
        int hash = result + (value == null ? 0 : value.hashCode());
        // Long.hashCode folds the high and low 32 bits of the size together, so a size of 5 gives
        // 5 and a size of 2^32 gives 1.
        hash = (hash * 31 + Long.hashCode(this.documentSize)) * 31;
        value = this.latestEditAuthor;
        hash = hash + (value == null ? 0 : value.hashCode());
        hash *= 31;
        value = this.latestEditTimestamp;
        hash += value == null ? 0 : value.hashCode();
        hash *= 31;
        value = this.documentModule;
        return (hash + (value == null ? 0 : value.hashCode())) * 31 + this.documentFile.hashCode();
    }

    @Override
    public String toString() {
        // For four of the fields it prints the serial names (id, size, module, file) rather than
        // the field names.
        return "Document(id=" + this.documentId
                + ", comment=" + this.comment
                + ", size=" + this.documentSize
                + ", latestEditAuthor=" + this.latestEditAuthor
                + ", latestEditTimestamp=" + this.latestEditTimestamp
                + ", module=" + this.documentModule
                + ", file=" + this.documentFile
                + ")";
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Returns the shared $serializer instance created in that class's static initializer.
         */
        public final KSerializer<Document> serializer() {
            return Document.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded element, missing optional ones become null.
    public Document(int seen, String documentId, String comment,
                    long documentSize, String latestEditAuthor,
                    String latestEditTimestamp, String documentModule,
                    File documentFile) {
        // 69 is bits 0, 2 and 6 (1 + 4 + 64), the required id, size and file elements. For
        // example, seen = 5 (id and size only) gives 5 & 69 = 5, not 69, so the missing-fields
        // helper is called with the descriptor and the mask.
        if (69 != (seen & 69)) {
            SerializerSupport.throwMissingFields($serializer.INSTANCE.getDescriptor(), seen, 69);
            throw null;
        }

        this.documentId = documentId;
        // Bits 1, 3, 4 and 5 mark the optional strings. A clear bit means the element was not in
        // the input, so the field becomes null whatever argument was passed.
        if ((seen & 2) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }

        this.documentSize = documentSize;
        if ((seen & 8) == 0) {
            this.latestEditAuthor = null;
        } else {
            this.latestEditAuthor = latestEditAuthor;
        }

        if ((seen & 16) == 0) {
            this.latestEditTimestamp = null;
        } else {
            this.latestEditTimestamp = latestEditTimestamp;
        }

        if ((seen & 32) == 0) {
            this.documentModule = null;
        } else {
            this.documentModule = documentModule;
        }

        this.documentFile = documentFile;
    }

    public static final class $serializer implements GeneratedSerializer<Document> {
        public static final Document.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Elements are written in index order 0 to 6, and these indexes must match the order of
         * the addElement calls in the static initializer.
         */
        public void serialize(Encoder encoder, Document value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.documentId);
            boolean encodeComment;
            // An optional element is written when the encoder asks for default values or when it
            // differs from its null default. Otherwise it is omitted, and the decoder then sees a
            // clear bit for it in seen.
            if (output.shouldEncodeElementDefault(descriptor, 1)) {
                encodeComment = true;
            } else {
                encodeComment = value.comment != null;
            }

            if (encodeComment) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.comment);
            }

            output.encodeLongElement(descriptor, 2, value.documentSize);
            boolean encodeAuthor;
            if (output.shouldEncodeElementDefault(descriptor, 3)) {
                encodeAuthor = true;
            } else {
                encodeAuthor = value.latestEditAuthor != null;
            }

            if (encodeAuthor) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.latestEditAuthor);
            }

            boolean encodeTimestamp;
            if (output.shouldEncodeElementDefault(descriptor, 4)) {
                encodeTimestamp = true;
            } else {
                encodeTimestamp = value.latestEditTimestamp != null;
            }

            if (encodeTimestamp) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.latestEditTimestamp);
            }

            boolean encodeModule;
            if (output.shouldEncodeElementDefault(descriptor, 5)) {
                encodeModule = true;
            } else {
                encodeModule = value.documentModule != null;
            }

            if (encodeModule) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.documentModule);
            }

            // file is always written, since it is required, using File's serializer.
            output.encodeSerializableElement(descriptor, 6, File.$serializer.INSTANCE, value.documentFile);
            output.endStructure(descriptor);
        }

        @Override
        public Document deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = (CompositeDecoder) decoder.beginStructure(descriptor);
            String documentId = null;
            File documentFile;
            String documentModule;
            String latestEditAuthor;
            String latestEditTimestamp;
            int seen;
            String comment;
            long documentSize;
            // In sequential mode the format supplies every element once in index order, so all
            // seven are read directly and seen is set to 127, all seven bits.
            if (input.decodeSequentially()) {
                documentId = input.decodeStringElement(descriptor, 0);
                comment = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                documentSize = input.decodeLongElement(descriptor, 2);
                latestEditAuthor = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                latestEditTimestamp = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                documentModule = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                documentFile = (File) input.decodeSerializableElement(descriptor, 6, File.$serializer.INSTANCE, null);
                seen = 127;
            } else {
                // Otherwise the defaults are set first, so elements absent from the input leave
                // null or 0, which the constructor then checks or keeps.
                boolean reading = true;
                seen = 0;
                latestEditTimestamp = null;
                documentModule = null;
                documentFile = null;
                documentSize = 0L;
                comment = null;
                latestEditAuthor = null;

                while (reading) {
                    // decodeElementIndex returns the index of the next element present, or -1 when
                    // the structure is finished; elements may arrive in any order.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            documentId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The current value is passed as the previous value, so a repeated
                            // element is decoded with the earlier one available; each case also
                            // sets its own bit in seen.
                            comment = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
                            seen |= 2;
                            break;
                        case 2:
                            documentSize = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            latestEditAuthor = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, latestEditAuthor);
                            seen |= 8;
                            break;
                        case 4:
                            latestEditTimestamp = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, latestEditTimestamp);
                            seen |= 16;
                            break;
                        case 5:
                            documentModule = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, documentModule);
                            seen |= 32;
                            break;
                        case 6:
                            documentFile = (File) input.decodeSerializableElement(descriptor, 6, File.$serializer.INSTANCE, documentFile);
                            seen |= 64;
                            break;
                        default:
                            // An index outside 0 to 6 is not in the descriptor and stops decoding
                            // with an error.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes the input after the last element is read; the mask constructor
            // then validates the required elements.
            input.endStructure(descriptor);
            return new Document(seen, documentId, comment, documentSize, latestEditAuthor, latestEditTimestamp,
                    documentModule, documentFile);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in descriptor order. The four optional strings are
            // wrapped by Serializers.nullable, while id, size and file use non-nullable
            // serializers.
            return (KSerializer<?>[]) (new KSerializer[]{(KSerializer) stringSerializer, (KSerializer) Serializers.nullable(stringSerializer), (KSerializer) LongSerializer.INSTANCE, (KSerializer) Serializers.nullable(stringSerializer), (KSerializer) Serializers.nullable(stringSerializer), (KSerializer) Serializers.nullable(stringSerializer), File.$serializer.INSTANCE});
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
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and the element count is 7. The
            // boolean in each addElement marks an element optional, and these must agree with the
            // bits the mask constructor treats as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Document", serializer, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("comment", true);
            serialDescriptor.addElement("size", false);
            serialDescriptor.addElement("latestEditAuthor", true);
            serialDescriptor.addElement("latestEditTimestamp", true);
            serialDescriptor.addElement("module", true);
            serialDescriptor.addElement("file", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }
}
