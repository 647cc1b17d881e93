/*
 * Carries two required strings, token and product, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding marks each element that
 * arrives in a bit mask and passes it to the mask constructor, which accepts only a mask with both
 * bits set. Encoding always writes both strings in index order. The direct constructor assigns its
 * arguments as given.
 */
package com.solletor.elnolix.backend;


import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class VerifyPurchaseRequest {
    public static final Companion Companion = new Companion();

    public final String token;

    public final String product;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public VerifyPurchaseRequest(int seen, String token, String product) {
        // Both fields are required; for example, input with only token gives seen = 1, and since 1
        // & 3 = 1 is not 3, the throw is reached.
        if (3 != (seen & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.token = token;
        this.product = product;
    }

    /**
     * Assigns both strings as given, with no null checks.
     */
    public VerifyPurchaseRequest(String token, String product) {
        this.token = token;
        this.product = product;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPurchaseRequest)) {
            return false;
        }
        VerifyPurchaseRequest verifyPurchaseRequest = (VerifyPurchaseRequest) obj;
        if (!Intrinsics.areEqual(this.token, verifyPurchaseRequest.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.product, verifyPurchaseRequest.product);
    }

    @Override
    public final int hashCode() {
        // token's hash is multiplied by 31 and product's is added, so the two fields weigh
        // differently; this needs both fields to be non-null.
        return this.product.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyPurchaseRequest(token=");
        sb.append(this.token);
        sb.append(", product=");
        return q.p(sb, this.product, ')');
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two required elements: token at index 0 and product at index 1.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.VerifyPurchaseRequest", INSTANCE, 2);
            pluginSerialDescriptor.addElement("token", false);
            pluginSerialDescriptor.addElement("product", false);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final VerifyPurchaseRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;

            String str;
            String str2;
            int i;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential decoders give both elements in order, so the mask is set to 3 without
            // tracking each one.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                i = 3;
            } else {
                // Both strings start null and the mask starts at 0, so a field that never arrives
                // keeps its bit clear and fails the constructor check.
                str = null;
                str2 = null;
                i = 0;
                boolean z = true;
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);

                    // An index of -1 means no elements remain and ends the loop.
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else {
                        // Only indexes 0 and 1 exist; any other index throws.
                        if (iDecodeElementIndex != 1) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                }
            }

            // Runs for both decode paths once every element has been read; the constructor then
            // checks the mask.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new VerifyPurchaseRequest(i, str, str2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same string serializer serves both elements, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public final void serialize(Encoder encoder, VerifyPurchaseRequest verifyPurchaseRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(verifyPurchaseRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Both strings are always written, token first, matching the descriptor indexes.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, verifyPurchaseRequest.token);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, verifyPurchaseRequest.product);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts and delegates; a wrong argument type fails with
            // ClassCastException.
            serialize(encoder, (VerifyPurchaseRequest) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }
}
