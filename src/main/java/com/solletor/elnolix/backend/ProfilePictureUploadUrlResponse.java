/*
 * Holds an upload URL and a map of headers, read from or written to a structured format through
 * the nested $serializer. Both elements are required: deserialize builds a bit mask of the
 * elements it saw, and the constructor accepts the object only when both bits are set. headers
 * goes through the serializer at index 1 of the shared serializers array, built from two
 * StringSerializer instances, while uploadUrl uses StringSerializer directly. Equality, hashing
 * and the text form use both fields.
 */
package com.solletor.elnolix.backend;


import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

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

import u6.E_2;
import u6.b0_2;

@Serializable
public final class ProfilePictureUploadUrlResponse {

    public static final Companion Companion = new Companion();

    public final String uploadUrl;
    /**
     * Cast to Map from what serializers[1] decodes; both its keys and its values go through
     * StringSerializer.
     */
    public final Map headers;

    /**
     * Index 0 is null because uploadUrl needs no shared serializer. Index 1 is used by
     * childSerializers, deserialize and serialize, so replacing it changes the headers format in
     * all three.
     */
    public static final KSerializer[] serializers = {
        null,
        new E_2(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1)
    };

    /**
     * i is the element mask, with bit 0 for uploadUrl and bit 1 for headers. For example, input
     * with uploadUrl only gives i = 1, and 1 & 3 = 1 is not 3, so b0_2.j is called with required
     * mask 3 and throw null ends construction.
     */
    public ProfilePictureUploadUrlResponse(int i, String uploadUrl, Map map) {
        if (3 != (i & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.uploadUrl = uploadUrl;
        this.headers = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilePictureUploadUrlResponse)) {
            return false;
        }
        ProfilePictureUploadUrlResponse profilePictureUploadUrlResponse = (ProfilePictureUploadUrlResponse) obj;
        return Intrinsics.areEqual(this.uploadUrl, profilePictureUploadUrlResponse.uploadUrl) &&
                Intrinsics.areEqual(this.headers, profilePictureUploadUrlResponse.headers);
    }

    @Override
    public final int hashCode() {
        // A 31-based combination of both fields, matching the two fields compared in equals.
        return this.headers.hashCode() + (this.uploadUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProfilePictureUploadUrlResponse(uploadUrl=" + this.uploadUrl + ", headers=" + this.headers + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            // The order must follow the descriptor: StringSerializer for element 0, then the
            // shared headers serializer for element 1.
            return new KSerializer[]{StringSerializer.INSTANCE, ProfilePictureUploadUrlResponse.serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.ProfilePictureUploadUrlResponse", serializer, 2);
            // Both elements are added as not optional, which matches the required mask 3 in the
            // constructor.
            pluginSerialDescriptor.addElement("uploadUrl", false);
            pluginSerialDescriptor.addElement("headers", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final ProfilePictureUploadUrlResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = ProfilePictureUploadUrlResponse.serializers;
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String uploadUrl = null;
            Map map;
            int i;
            // Sequential mode reads uploadUrl and then headers, and marks both present with 3.
            if (decodeSequentially) {
                uploadUrl = beginStructure.decodeStringElement(descriptor2, 0);
                map = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], null);
                i = 3;
            } else {
                boolean reading = true;
                i = 0;
                // map starts as null, so the first decodeSerializableElement call gets no previous
                // value, while a repeated key receives the map decoded so far.
                map = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        uploadUrl = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        map = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], map);
                        i |= 2;
                    } else {
                        // Any index other than 0 or 1 is not in the descriptor and stops decoding
                        // with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Arguments go in the order mask, uploadUrl, map, matching this class's only
            // constructor.
            return new ProfilePictureUploadUrlResponse(i, uploadUrl, map);
        }

        public final void serialize(Encoder encoder, ProfilePictureUploadUrlResponse profilePictureUploadUrlResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(profilePictureUploadUrlResponse, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Both fields are written every time, and there is no default check because neither
            // element is optional.
            beginStructure.encodeStringElement(descriptor2, 0, profilePictureUploadUrlResponse.uploadUrl);
            beginStructure.encodeSerializableElement(descriptor2, 1, ProfilePictureUploadUrlResponse.serializers[1], profilePictureUploadUrlResponse.headers);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ProfilePictureUploadUrlResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
