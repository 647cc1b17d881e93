/*
 * Carries a short description string and a map of extra info, both required in the encoded form,
 * and is serialized by the nested $serializer. Decoding reads each element into a local and ORs a
 * bit per element into seenMask: 1 for shortDescription and 2 for info. The constructor keeps the
 * object only when both bits are set. The serializer for info is built once in the static
 * serializers array and shared by deserialize, serialize and childSerializers.
 */
package com.solletor.elnolix.lectiokit;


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
public final class ElnolixExceptionData {
    public static final ElnolixExceptionData.Companion Companion = new ElnolixExceptionData.Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<ElnolixExceptionData> serializer() {
        return Companion.serializer();
    }
    public final String shortDescription;
    /**
     * Raw Map filled by whatever serializers[1] decodes; the cast to Map checks only the container
     * type, not its entries.
     */
    public final Map info;
    public static final KSerializer[] serializers;

    static {
        // Slot 0 stays null because shortDescription uses the string element calls directly;
        // deserialize, serialize and childSerializers read slot 1 only.
        serializers = new KSerializer[]{null, new E_2(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1)};
    }

    @Override
    public final String toString() {
        return "ElnolixExceptionData(shortDescription=" + this.shortDescription + ", info=" + this.info + ")";
    }

    @Override
    public final int hashCode() {
        // Computed as shortDescription.hashCode() * 31 + info.hashCode(), over the same two fields
        // that equals compares.
        int result = this.shortDescription.hashCode() * 31;
        return this.info.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ElnolixExceptionData) {
                ElnolixExceptionData data = (ElnolixExceptionData)other;
                if (Intrinsics.areEqual(this.shortDescription, data.shortDescription) && Intrinsics.areEqual(this.info, data.info)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Built by the serializer; seenMask marks which fields were decoded, and both are required.
    public ElnolixExceptionData(int seenMask, String shortDescription, Map info) {
        // 3 is the mask with both bits set. For example, an input with only shortDescription gives
        // seenMask 1 and 3 & 1 = 1, so b0_2.j gets the descriptor, 1 and 3, and the throw after it
        // stops the constructor from finishing.
        if (3 != (3 & seenMask)) {
            b0_2.j(ElnolixExceptionData.$serializer.INSTANCE.getDescriptor(), seenMask, 3);
            throw null;
        } else {
            this.shortDescription = shortDescription;
            this.info = info;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final ElnolixExceptionData.$serializer INSTANCE = new ElnolixExceptionData.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final ElnolixExceptionData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder decoderX = decoder.beginStructure(descriptor2);
            KSerializer[] serializers2 = ElnolixExceptionData.serializers;
            boolean read = false;
            int seenMask = 0;
            String shortDescription = null;
            Map info = null;
            // In sequential mode both elements come in declaration order with no index lookup, so
            // the mask is set to 3 at once.
            if (decoderX.decodeSequentially()) {
                shortDescription = decoderX.decodeStringElement(descriptor2, 0);
                info = (Map)decoderX.decodeSerializableElement(descriptor2, 1, serializers2[1], null);
                seenMask = 3;
            } else {
                int index = 0;

                while(!read) {
                    index = decoderX.decodeElementIndex(descriptor2);
                    // In index-driven mode elements may come in any order. Each case sets its own
                    // bit and info gets its earlier value as the old one. -1 ends the loop and any
                    // other index throws UnknownFieldException. A missing element is caught only
                    // later, by the constructor's mask check.
                    switch(index) {
                        case -1:
                            read = true;
                            break;
                        case 0:
                            shortDescription = decoderX.decodeStringElement(descriptor2, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            info = (Map)decoderX.decodeSerializableElement(descriptor2, 1, serializers2[1], info);
                            seenMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decoderX.endStructure(descriptor2);
            return new ElnolixExceptionData(seenMask, shortDescription, info);
        }

        public final void serialize(Encoder encoder, ElnolixExceptionData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Neither element is optional, so both are always written, in descriptor order.
            output.encodeStringElement(desc, 0, value.shortDescription);
            output.encodeSerializableElement(desc, 1, ElnolixExceptionData.serializers[1], value.info);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ElnolixExceptionData)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ElnolixExceptionData.serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.ElnolixExceptionData", INSTANCE, 2);
            // Passing false makes each element required, which matches the constructor demanding
            // mask 3.
            serialDescriptor.addElement("shortDescription", false);
            serialDescriptor.addElement("info", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ElnolixExceptionData.$serializer.INSTANCE;
        }
    }
}
