/*
 * Holds an optional string blob and serializes it with kotlinx.serialization through the nested
 * $serializer, whose descriptor lists one optional element named blob. Decoding gathers the value
 * and a mask of seen elements and passes both to the mask constructor, so an absent blob leaves
 * the field null. Encoding writes blob only when it is non-null or the encoder asks for defaults.
 * Companion.serializer() and the static serializer() both hand out the one $serializer.INSTANCE.
 */
package com.solletor.elnolix.lectiokit;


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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class ElnolixCookies {
    public static final ElnolixCookies.Companion Companion = new ElnolixCookies.Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<ElnolixCookies> serializer() {
        return Companion.serializer();
    }
    /**
     * Null when the encoded form had no blob element or carried an explicit null.
     */
    public final String blob;

    // Bit 0 of seenMask tells whether blob was decoded; otherwise it stays null.
    public ElnolixCookies(String blob, int seenMask) {
        if ((seenMask & 1) == 0) {
            this.blob = null;
        } else {
            this.blob = blob;
        }

    }

    @Override
    public final String toString() {
        return "ElnolixCookies(blob=" + this.blob + ")";
    }

    @Override
    public final int hashCode() {
        String value = this.blob;
        // A null blob hashes to 0, which agrees with equals treating two null blobs as equal
        // through Intrinsics.areEqual.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut first; otherwise only another ElnolixCookies whose blob is equal, or
        // also null, counts as equal.
        if (this != other) {
            if (other instanceof ElnolixCookies) {
                ElnolixCookies cookies = (ElnolixCookies)other;
                if (Intrinsics.areEqual(this.blob, cookies.blob)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final ElnolixCookies.$serializer INSTANCE = new ElnolixCookies.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final ElnolixCookies deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder decoderX = decoder.beginStructure(descriptor2);
            boolean read = false;
            int index = 0;
            int seenMask = 0;
            String blob = null;
            // A sequential decoder gives elements in declaration order, so blob is read once at
            // index 0 and marked seen without asking for an index.
            if (decoderX.decodeSequentially()) {
                blob = decoderX.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                seenMask = 1;
            } else {
                // decodeElementIndex returns -1 at the end of the structure; if blob repeats, its
                // earlier value is passed as the old one, and any index other than 0 throws
                // UnknownFieldException.
                while(!read) {
                    index = decoderX.decodeElementIndex(descriptor2);
                    switch(index) {
                        case -1:
                            read = true;
                            break;
                        case 0:
                            blob = decoderX.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, blob);
                            seenMask = 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes what beginStructure opened and must run after the last element
            // and before the object is built.
            decoderX.endStructure(descriptor2);
            return new ElnolixCookies(blob, seenMask);
        }

        public final void serialize(Encoder encoder, ElnolixCookies value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            boolean encodeDefault = output.shouldEncodeElementDefault(desc, 0);
            String blob = value.blob;
            // Skipping a null blob keeps the output small; decoding that output then sees no blob,
            // leaves seenMask at 0, and the constructor sets blob to null, so the round trip gives
            // an equal object.
            if (encodeDefault || blob != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, blob);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ElnolixCookies)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)G6.d_2.f0(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name and there is one element; passing
            // true to addElement marks blob optional, which is what lets serialize leave it out.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.ElnolixCookies", INSTANCE, 1);
            serialDescriptor.addElement("blob", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ElnolixCookies.$serializer.INSTANCE;
        }
    }
}
