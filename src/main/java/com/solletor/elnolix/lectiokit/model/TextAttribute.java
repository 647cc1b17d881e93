/*
 * Describes a styled span of text by a start and end index, a styles integer and an optional href,
 * and makes it serializable with kotlinx.serialization. The nested $serializer declares four
 * elements, with href at index 0 as the only optional one. It tracks which elements it decoded in
 * a bit mask (href 1, startIndex 2, endIndex 4, styles 8) and passes that mask to the constructor.
 * The constructor requires the three integer bits and sets href to null when its bit is absent;
 * serialize mirrors this by leaving out a null href unless the encoder asks for defaults.
 */
package com.solletor.elnolix.lectiokit.model;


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
import kotlinx.serialization.internal.IntSerializer;
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TextAttribute {
    public static final Companion Companion = new Companion();
    public final int endIndex;
    public final String href;
    public final int startIndex;
    public final int styles;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public TextAttribute(int i, int i2, int i3, int i4, String str) {
        // startIndex, endIndex and styles are required; href is optional.
        if (14 != (i & 14)) {
            // 14 is 2 + 4 + 8; for example, input lacking endIndex gives 1 + 2 + 8 = 11, and 11 &
            // 14 = 10, so the missing field is reported.
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), i, 14);
            throw null;
        }
        // The href argument is ignored when its bit is clear, so an absent href is always null
        // rather than any value that was passed in.
        if ((i & 1) == 0) {
            this.href = null;
        } else {
            this.href = str;
        }
        // No range check is made: the indices are stored as decoded, so an endIndex below
        // startIndex, or a negative value, is kept as is.
        this.startIndex = i2;
        this.endIndex = i3;
        this.styles = i4;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextAttribute)) {
            return false;
        }
        TextAttribute textAttribute = (TextAttribute) other;
        // href is compared null-safely, so two attributes without links are equal when their three
        // integers match.
        return Intrinsics.areEqual(this.href, textAttribute.href) && this.startIndex == textAttribute.startIndex && this.endIndex == textAttribute.endIndex && this.styles == textAttribute.styles;
    }

    public final int hashCode() {
        String str = this.href;
        // A null href contributes 0 to the hash, consistent with equals treating two null hrefs as
        // equal.
        return Integer.hashCode(this.styles) + q.w(this.endIndex, q.w(this.startIndex, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextAttribute(href=");
        sb.append(this.href);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", styles=");
        return q.o(sb, this.styles, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 4 and the order of the addElement calls define the indices 0 to
            // 3 used throughout deserialize and serialize.
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.TextAttribute", serializer, 4);
            // true marks href as optional, which is why its bit is left out of the constructor's
            // required mask.
            pluginSerialDescriptor.addElement("href", true);
            pluginSerialDescriptor.addElement("startIndex", false);
            pluginSerialDescriptor.addElement("endIndex", false);
            pluginSerialDescriptor.addElement("styles", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializerF0 = G6.d_2.f0(StringSerializer.INSTANCE);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order must match the descriptor: the first entry is for href, then the same int
            // serializer is used for the two indices and for styles.
            return new KSerializer[]{kSerializerF0, intSerializer, intSerializer, intSerializer};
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
        public final TextAttribute deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
            int i = 0;
            boolean z = true;
            String str = null;
            // Integer fields start at 0; a missing one stays 0 here, but the constructor's mask
            // check still rejects it.
            int iDecodeIntElement = 0;
            int iDecodeIntElement2 = 0;
            int iDecodeIntElement3 = 0;
            // Sequential mode reads all four elements in declaration order and sets mask 15, every
            // bit, so the constructor accepts the result.
            if (zDecodeSequentially) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                iDecodeIntElement3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                i = 15;
            } else {
                // Elements may arrive in any order until -1, and each sets its own bit; for
                // example, styles, then startIndex, then endIndex gives 8 | 2 | 4 = 14, and href
                // stays null.
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex != -1) {
                        if (iDecodeElementIndex == 0) {
                            str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                            i |= 1;
                        } else if (iDecodeElementIndex == 1) {
                            iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                            i |= 2;
                        } else if (iDecodeElementIndex == 2) {
                            iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                            i |= 4;
                        } else {
                            if (iDecodeElementIndex != 3) {
                                // An index outside 0 to 3 aborts decoding instead of skipping the
                                // element.
                                throw new UnknownFieldException(iDecodeElementIndex);
                            }
                            iDecodeIntElement3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                            i |= 8;
                        }
                    } else {
                        z = false;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new TextAttribute(i, iDecodeIntElement, iDecodeIntElement2, iDecodeIntElement3, str);
        }

        public final void serialize(Encoder encoder, TextAttribute textAttribute) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(textAttribute, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // A null href is omitted unless the encoder asks for default values; when it is
            // written, it goes through the nullable path, so an explicit null can appear.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || textAttribute.href != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, textAttribute.href);
            }
            // The three integers are always written, in index order.
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, textAttribute.startIndex);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, textAttribute.endIndex);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 3, textAttribute.styles);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (TextAttribute) obj);
        }
    }
}
