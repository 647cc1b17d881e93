/*
 * Describes a file by an id, an optional second id, a title and a FileType, serialized under the
 * element names id, id2, title and type. Decoding collects elements in any order into locals and a
 * bit mask. The mask-taking constructor requires id, title and type, and keeps the second id only
 * when its bit was seen. The three-argument constructor builds files directly in code, with type
 * fixed to HOMEWORK_DOCUMENT and no presence check. Encoding writes the second id only when it is
 * non-null or the format asks for defaults.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.FileType;
import elnolix.model.FileTypeSerializer;


import androidx.datastore.preferences.protobuf.q;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import builtins.SerializerExtensions;

@Serializable
public final class File {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String secondId;

    public final String title;

    public final FileType type;

    // seen is a bit mask of the properties present in the decoded input; id2 is optional
    public File(int seen, String str, String secondId, String title, FileType fileType) {
        // 13 is bits 1, 4 and 8, meaning id, title and type; bit 2 (id2) is left out. For seen =
        // 13 the check passes and secondId becomes null. For seen = 12 (no id), 12 & 13 = 12, so
        // the missing-field helper is called.
        if (13 != (seen & 13)) {
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), seen, 13);
            throw null;
        }
        this.id = str;
        // The optional element falls back to null when its bit is clear, so an unseen id2 never
        // keeps whatever argument was passed.
        if ((seen & 2) == 0) {
            this.secondId = null;
        } else {
            this.secondId = secondId;
        }
        this.title = title;
        this.type = fileType;
    }

    /**
     * Builds a file without any mask check. type is always HOMEWORK_DOCUMENT, and secondId may be
     * null, matching a decoded file that lacked id2.
     */
    public File(String str, String secondId, String title) {
        this.id = str;
        this.secondId = secondId;
        this.title = title;
        this.type = FileType.HOMEWORK_DOCUMENT;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof File)) {
            return false;
        }
        File file = (File) object;
        if (!Intrinsics.areEqual(this.id, file.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondId, file.secondId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, file.title)) {
            return false;
        }
        // type is compared with !=, so two files match only when they hold the same FileType
        // instance.
        if (this.type != file.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.secondId;
        // id is multiplied by 31, and a null secondId adds 0 before the running value is carried
        // into the title and type terms.
        return this.type.hashCode() + q.i((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        // Labels the second id as id2, its serial name, rather than by its field name.
        return "File(id=" + this.id + ", id2=" + this.secondId + ", title=" + this.title + ", type=" + this.type + ")";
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
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.File", serializer, 4);
            pluginSerialDescriptor.addElement("id", false);
            // id2 is the only element marked optional. This lets decoding accept input without it
            // and lets encoding leave it out.
            pluginSerialDescriptor.addElement("id2", true);
            pluginSerialDescriptor.addElement("title", false);
            pluginSerialDescriptor.addElement("type", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slot 1 wraps the string serializer as nullable because the second id can be null;
            // the other three slots are plain.
            return new KSerializer[]{stringSerializer, SerializerExtensions.nullable(stringSerializer), stringSerializer, FileTypeSerializer.INSTANCE};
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
        public final File deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String str = null;
            String secondId = null;
            String title = null;
            FileType fileType = null;
            int seen = 0;
            // The sequential path reads all four elements in order, including the possibly null
            // second id, and reports the full mask 15.
            if (decodeSequentially) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                secondId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                title = beginStructure.decodeStringElement(serialDescriptor, 2);
                fileType = (FileType) beginStructure.decodeSerializableElement(serialDescriptor, 3, FileTypeSerializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        secondId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, secondId);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        title = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        // Any index beyond 3 throws UnknownFieldException carrying that index.
                        if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        fileType = (FileType) beginStructure.decodeSerializableElement(serialDescriptor, 3, FileTypeSerializer.INSTANCE, fileType);
                        seen |= 8;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Elements never seen stay null here, and the constructor turns a missing id, title or
            // type into a missing-field failure.
            return new File(seen, str, secondId, title, fileType);
        }

        public final void serialize(Encoder encoder, File file) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(file, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, file.id);
            // With secondId null and defaults not requested, id2 is omitted. A decoder then sees
            // no bit 2 and restores null, so the round trip keeps the value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || file.secondId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, file.secondId);
            }
            beginStructure.encodeStringElement(serialDescriptor, 2, file.title);
            beginStructure.encodeSerializableElement(serialDescriptor, 3, FileTypeSerializer.INSTANCE, file.type);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (File) object);
        }
    }
}
