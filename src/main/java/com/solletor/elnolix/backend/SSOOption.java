/*
 * Describes one SSO sign-in choice: a start URL, an optional script, a redirect URL pattern and an
 * optional SsoMode style. It can travel both through kotlinx.serialization and as an Android
 * Parcelable. The $serializer treats startUrl and redirectUrlPattern as required and the other two
 * as optional. On decode it builds a bit mask that the mask constructor checks, and any optional
 * property whose bit is clear becomes null. On encode, optional properties are skipped while they
 * hold their null default, unless the format asks for defaults. writeToParcel writes the fields in
 * a fixed order with a presence flag for the style.
 */
package com.solletor.elnolix.backend;

import kotlin.jvm.internal.Intrinsics;
import app.parcelable.ModelCreator;

import app.api.SsoMode;
import app.api.StyleSerializer;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;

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

import G6.d_2;

@kotlinx.serialization.Serializable
public final class SSOOption implements Parcelable {

    public final String startUrl;

    public final String startScript;

    public final String redirectUrlPattern;

    public final SsoMode style;

    /**
     * Used by the generated serializer; {@code seenMask} has one bit per decoded property.
     * Optional properties that were not decoded fall back to null.
     */
    public SSOOption(int seenMask, String startUrl, String startScript, String redirectUrlPattern, SsoMode style) {
        // 5 is binary 0101, so only bit 1 (startUrl) and bit 4 (redirectUrlPattern) are required.
        // For example, a mask of 5 passes, and startScript and style then fall back to null.
        if (5 != (seenMask & 5)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seenMask, 5);
            // If b0_2.j returns, throw null raises a NullPointerException, so an object without
            // both required strings is never built.
            throw null;
        }
        this.startUrl = startUrl;
        // Bit 2 marks startScript as decoded. Without it the field is null whatever was passed in.
        if ((seenMask & 2) == 0) {
            this.startScript = null;
        } else {
            this.startScript = startScript;
        }
        this.redirectUrlPattern = redirectUrlPattern;
        // Bit 8 marks style as decoded. For example, a mask of 7 passes the required check but
        // still leaves style null.
        if ((seenMask & 8) == 0) {
            this.style = null;
        } else {
            this.style = style;
        }
    }

    /**
     * Only the two required strings are checked for null here. startScript and style may be null.
     */
    public SSOOption(String startUrl, String startScript, String redirectUrlPattern, SsoMode style) {
        Intrinsics.checkNotNullParameter(startUrl, "startUrl");
        Intrinsics.checkNotNullParameter(redirectUrlPattern, "redirectUrlPattern");
        this.startUrl = startUrl;
        this.startScript = startScript;
        this.redirectUrlPattern = redirectUrlPattern;
        this.style = style;
    }

    /**
     * The static entry point that Kotlin callers reach as SSOOption.serializer().
     */
    public static final Companion Companion = new Companion();

    @Override
    public final int describeContents() {
        return 0;
    }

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
        if (!(o instanceof SSOOption)) {
            return false;
        }
        SSOOption option = (SSOOption) o;
        if (!Intrinsics.areEqual(startUrl, option.startUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(startScript, option.startScript)) {
            return false;
        }
        if (!Intrinsics.areEqual(redirectUrlPattern, option.redirectUrlPattern)) {
            return false;
        }
        // style is compared with ==, which also matches two null styles.
        return style == option.style;
    }

    @Override
    public final int hashCode() {
        // A null startScript or style contributes 0, so the hash never dereferences a missing
        // optional field. startUrl and redirectUrlPattern are dereferenced directly.
        return (style != null ? style.hashCode() : 0) + q.i(((startUrl.hashCode() * 31) + (startScript == null ? 0 : startScript.hashCode())) * 31, 31, redirectUrlPattern);
    }

    @Override
    public final java.lang.String toString() {
        return "SSOOption(startUrl=" + startUrl + ", startScript=" + startScript + ", redirectUrlPattern=" + redirectUrlPattern + ", style=" + style + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(startUrl);
        dest.writeString(startScript);
        dest.writeString(redirectUrlPattern);
        // The parcel layout is three strings (the second may be null), then an int flag. The
        // style's enum name follows only when the flag is 1, so a null style writes just the 0.
        if (style == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(style.name());
    }

    /**
     * The Parcelable creator that Android looks up by the field name CREATOR.
     */
    public static final Parcelable.Creator<SSOOption> CREATOR = new ModelCreator(4);

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The addElement calls fix indices 0 to 3. true marks startScript and style as
            // optional, which matches the required mask 5.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.SSOOption", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("startUrl", false);
            pluginGeneratedSerialDescriptor.addElement("startScript", true);
            pluginGeneratedSerialDescriptor.addElement("redirectUrlPattern", false);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return SSOOption.$serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions 1 and 3 pass their serializers through d_2.f0, matching the nullable
            // decode and encode calls used for those two elements.
            return new KSerializer[]{stringSerializer, d_2.f0(stringSerializer), stringSerializer, d_2.f0(StyleSerializer.INSTANCE)};
        }

        @Override
        public final SSOOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

            String startUrl;
            int index;
            String startScript;

            String redirectUrlPattern;
            SsoMode style;
            // In sequential mode every element is present, so the mask is 15 and all four values
            // are kept as decoded, including null optionals.
            if (beginStructure.decodeSequentially()) {
                startUrl = beginStructure.decodeStringElement(descriptor, 0);
                startScript = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) null);
                redirectUrlPattern = beginStructure.decodeStringElement(descriptor, 2);
                style = (SsoMode) beginStructure.decodeNullableSerializableElement(descriptor, 3, StyleSerializer.INSTANCE, (Object) null);
                index = 15;
            } else {
                boolean decodeElementIndex = true;
                index = 0;

                startUrl = null;
                startScript = null;
                redirectUrlPattern = null;
                style = null;

                while (decodeElementIndex) {
                    int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex2 == -1) {
                        decodeElementIndex = false;
                    } else if (decodeElementIndex2 == 0) {
                        startUrl = beginStructure.decodeStringElement(descriptor, 0);
                        index |= 1;
                    } else if (decodeElementIndex2 == 1) {
                        // The startScript read so far is passed as the previous value, so a
                        // repeated key hands the serializer the earlier value.
                        startScript = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) startScript);
                        index |= 2;
                    } else if (decodeElementIndex2 == 2) {
                        redirectUrlPattern = beginStructure.decodeStringElement(descriptor, 2);
                        index |= 4;
                    } else if (decodeElementIndex2 == 3) {
                        style = (SsoMode) beginStructure.decodeNullableSerializableElement(descriptor, 3, StyleSerializer.INSTANCE, (Object) style);
                        index |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex2);
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // The structure is closed before construction, and the mask then decides which
            // optionals become null.
            return new SSOOption(index, startUrl, startScript, redirectUrlPattern, style);
        }

        public final void serialize(Encoder encoder, SSOOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, value.startUrl);
            // Optional properties are written only when they differ from the default or the format asks for defaults.
            boolean encodeStartScript = beginStructure.shouldEncodeElementDefault(descriptor, 1);
            String startScript = value.startScript;
            // For example, when startScript is null and the format does not ask for defaults,
            // element 1 is left out entirely. Decoding that output leaves bit 2 clear, which again
            // yields null.
            if (encodeStartScript || startScript != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, startScript);
            }
            beginStructure.encodeStringElement(descriptor, 2, value.redirectUrlPattern);
            boolean encodeStyle = beginStructure.shouldEncodeElementDefault(descriptor, 3);
            SsoMode style = value.style;
            // style follows the same rule, so a null style is written only when the format asks
            // for defaults.
            if (encodeStyle || style != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StyleSerializer.INSTANCE, style);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // A bridge from the untyped interface method. Any other type fails the cast.
            serialize(encoder, (SSOOption) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class declares no type parameters.
            return b0_2.b;
        }
    }

}
