/*
 * Holds the server's answer to a registration, a Membership, a Configuration and a token string,
 * and converts it through kotlinx.serialization. Its $serializer delegates the first two elements
 * to the nested Membership and Configuration serializers and handles the token as a plain string.
 * On decode, one bit per element collects into a mask, and the constructor accepts the result only
 * if all three bits are set. Encoding writes the three elements in descriptor order.
 */
package com.solletor.elnolix.backend;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import com.solletor.elnolix.Configuration;
import com.solletor.elnolix.Membership;

import kotlinx.serialization.KSerializer;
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

@kotlinx.serialization.Serializable
public final class RegisterUserResponse {

    public final Membership membership;

    public final Configuration configuration;

    public final String token;

    /** Used by the generated serializer; {@code seenMask} has one bit per decoded property. */
    public RegisterUserResponse(int seenMask, Membership membership, Configuration configuration, String token) {
        // 7 is binary 111, with bits 1, 2 and 4 for membership, configuration and token. For
        // example, a response without a token gives a mask of 3, and 3 & 7 != 7.
        if (7 != (seenMask & 7)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seenMask, 7);
            // If b0_2.j returns, throw null raises a NullPointerException, so construction never
            // completes with a required property missing.
            throw null;
        }
        this.membership = membership;
        this.configuration = configuration;
        this.token = token;
    }

    /**
     * The static entry point that Kotlin callers reach as RegisterUserResponse.serializer().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterUserResponse)) {
            return false;
        }
        RegisterUserResponse response = (RegisterUserResponse) o;
        // Each field is compared with Intrinsics.areEqual, so the nested objects' own equals
        // decide membership and configuration.
        if (!Intrinsics.areEqual(membership, response.membership)) {
            return false;
        }
        if (!Intrinsics.areEqual(configuration, response.configuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, response.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This works out to ((membership * 31) + configuration) * 31 + token over the fields'
        // hashes. For example, with hashes 1, 2 and 3 it gives (31 + 2) * 31 + 3 = 1026. Every
        // field is dereferenced, so none may be null.
        return token.hashCode() + ((configuration.hashCode() + (membership.hashCode() * 31)) * 31);
    }

    @Override
    public final java.lang.String toString() {
        // The builder holds everything up to "token=", and q.p receives it together with the token
        // and the closing parenthesis.
        return q.p(new StringBuilder("RegisterUserResponse(membership=").append(membership).append(", configuration=").append(configuration)
                .append(", token="), token, ')');
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The three addElement calls fix the indices 0 to 2 and mark each element as required,
            // matching the mask 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.RegisterUserResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("membership", false);
            pluginGeneratedSerialDescriptor.addElement("configuration", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return RegisterUserResponse.$serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The entries follow descriptor order, and the two nested types bring their own
            // generated serializers.
            return new KSerializer[]{
                    Membership.$serializer.INSTANCE,
                    Configuration.$serializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public final RegisterUserResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

            Membership membership;
            int index;
            Configuration configuration;
            String token;
            // In sequential mode each nested element decodes from scratch with a null previous
            // value, and the mask is set to 7 directly.
            if (beginStructure.decodeSequentially()) {
                membership = (Membership) beginStructure.decodeSerializableElement(descriptor, 0, Membership.$serializer.INSTANCE, (Object) null);
                configuration = (Configuration) beginStructure.decodeSerializableElement(descriptor, 1, Configuration.$serializer.INSTANCE, (Object) null);
                token = beginStructure.decodeStringElement(descriptor, 2);
                index = 7;
            } else {
                boolean decodeElementIndex = true;
                index = 0;

                membership = null;
                configuration = null;
                token = null;

                while (decodeElementIndex) {
                    int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex2 == -1) {
                        decodeElementIndex = false;
                    } else if (decodeElementIndex2 == 0) {
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key hands the nested serializer what it already produced.
                        membership = (Membership) beginStructure.decodeSerializableElement(descriptor, 0, Membership.$serializer.INSTANCE, (Object) membership);
                        index |= 1;
                    } else if (decodeElementIndex2 == 1) {
                        configuration = (Configuration) beginStructure.decodeSerializableElement(descriptor, 1, Configuration.$serializer.INSTANCE, (Object) configuration);
                        index |= 2;
                    } else if (decodeElementIndex2 == 2) {
                        token = beginStructure.decodeStringElement(descriptor, 2);
                        index |= 4;
                    } else {
                        // Indices outside 0 to 2 end decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex2);
                    }
                }
            }
            // The structure is closed first, then the constructor's mask check rejects any
            // response that is missing a property.
            beginStructure.endStructure(descriptor);
            return new RegisterUserResponse(index, membership, configuration, token);
        }

        public final void serialize(Encoder encoder, RegisterUserResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The nested objects are written through the same serializers that childSerializers
            // lists, keeping reads and writes symmetric.
            beginStructure.encodeSerializableElement(descriptor, 0, Membership.$serializer.INSTANCE, value.membership);
            beginStructure.encodeSerializableElement(descriptor, 1, Configuration.$serializer.INSTANCE, value.configuration);
            beginStructure.encodeStringElement(descriptor, 2, value.token);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // A bridge from the untyped interface method. Any other type fails the cast.
            serialize(encoder, (RegisterUserResponse) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class declares no type parameters.
            return b0_2.b;
        }
    }

}
