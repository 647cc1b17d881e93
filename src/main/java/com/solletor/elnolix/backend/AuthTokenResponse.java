/*
 * Holds a single token string that is read from or written to a structured format through the
 * nested $serializer, which Companion.serializer() hands out. Decoding reads element 0, named
 * token, and records in a bit mask whether it arrived. It passes that mask into the constructor,
 * which keeps the value only when bit 0 is set. Equality, hashing and the text form depend on
 * token alone.
 */
package com.solletor.elnolix.backend;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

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

import u6.b0_2;

@Serializable
public final class AuthTokenResponse {

    /**
     * Static entry point that other code uses to obtain the shared serializer instance; it holds
     * no state of its own.
     */
    public static final Companion Companion = new Companion();

    public final String token;

    /**
     * Used by deserialize, where i is the seen-mask and bit 0 means token was present. With token
     * missing, for example i = 0, 0 & 1 is 0, so b0_2.j is called with the descriptor, the mask
     * and the required mask 1. The throw null that follows means the constructor never finishes,
     * so no object is left without a token.
     */
    public AuthTokenResponse(String token, int i) {
        if (1 == (i & 1)) {
            this.token = token;
        } else {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokenResponse)) {
            return false;
        }
        String otherToken = ((AuthTokenResponse) obj).token;
        return Intrinsics.areEqual(this.token, otherToken);
    }

    @Override
    public final int hashCode() {
        // Calls token.hashCode() directly, which stays consistent with equals because both use
        // only token.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return q.p(new StringBuilder("AuthTokenResponse(token="), this.token, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Built once in the static block below and shared by every call; it lists one element,
         * token, which is marked not optional.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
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
            // The serial name is the fully qualified class name and the element count is 1.
            // INSTANCE is assigned before the descriptor is built, so the descriptor receives the
            // finished singleton.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.AuthTokenResponse", serializer, 1);
            pluginSerialDescriptor.addElement("token", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final AuthTokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the decoder reports sequential mode, the element is read straight from index 0
            // and the mask stays 1 without any element-index checks.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String token;
            int i = 1;
            if (decodeSequentially) {
                token = beginStructure.decodeStringElement(descriptor2, 0);
            } else {
                token = null;
                boolean reading = true;
                // In index-driven mode the mask starts at 0 and becomes 1 only once index 0 is
                // seen, so input without token reaches the constructor with mask 0.
                i = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // Index -1 ends the structure. Any index other than 0 is an element this
                    // descriptor does not define, so decoding stops with UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        token = beginStructure.decodeStringElement(descriptor2, 0);
                        i = 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // endStructure runs before construction, so the decoder closes the object even when
            // the constructor then rejects a missing token.
            beginStructure.endStructure(descriptor2);
            return new AuthTokenResponse(token, i);
        }

        public final void serialize(Encoder encoder, AuthTokenResponse authTokenResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authTokenResponse, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Always writes token, since there is no optional element and no default check on this
            // side.
            beginStructure.encodeStringElement(descriptor2, 0, authTokenResponse.token);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value that is not an AuthTokenResponse
            // fails at the cast with ClassCastException.
            serialize(encoder, (AuthTokenResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
