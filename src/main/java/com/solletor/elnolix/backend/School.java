/*
 * Holds an integer id, a non-null name, and an optional logo URL string and SSOOption value. It
 * moves them over two channels: Android Parcels through writeToParcel and CREATOR, and
 * kotlinx.serialization through the nested $serializer that Companion.serializer() returns.
 * Encoding always writes the id and name, but writes logoUrl and ssoOption only when they are
 * non-null or when the encoder asks for defaults. Decoding records which elements arrived in a bit
 * mask and hands it to the mask constructor, which turns absent optional fields into null. equals,
 * hashCode and toString cover all four fields.
 */
package com.solletor.elnolix.backend;

import kotlin.jvm.internal.Intrinsics;
import app.parcelable.ModelCreator;


import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

import G6.d_2;

/**
 * Data holder that is both serializable and Parcelable. elnolixId and name are required; logoUrl
 * and ssoOption may be null and are optional when serialized.
 */
@Serializable
public final class School implements Parcelable {
    /**
     * Companion.serializer() returns the single $serializer instance, so every caller shares one
     * descriptor.
     */
    public static final Companion Companion = new Companion();

    /**
     * Required; serializer element index 0, tracked as bit 1 in the decode mask.
     */
    public final int elnolixId;

    public final String name;

    public final String logoUrl;

    /**
     * Nullable; written to a Parcel behind a 0/1 presence flag and serialized through SSOOption's
     * own $serializer at element index 3.
     */
    public final SSOOption ssoOption;

    /**
     * The Parcelable reader for this type; by the Parcel contract it has to read values in the
     * exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<School> CREATOR;

    static {
        CREATOR = new ModelCreator(5);
    }

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public School(int seen, int elnolixId, String name, String logoUrl, SSOOption ssoOption) {
        // Mask 3 covers bits 1 (elnolixId) and 2 (name), the required elements. The throw after the
        // call means this constructor never returns with either one missing.
        if (3 != (seen & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.elnolixId = elnolixId;
        this.name = name;
        // Bit 4 is element 2 (logoUrl); when it is clear the input left the field out, so the
        // field is set to null and the logoUrl argument is ignored.
        if ((seen & 4) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        // Bit 8 is element 3 (ssoOption), handled the same way as logoUrl.
        if ((seen & 8) == 0) {
            this.ssoOption = null;
        } else {
            this.ssoOption = ssoOption;
        }
    }

    /**
     * Direct constructor: it checks only that name is non-null, while the last two arguments may
     * be null, and it does no presence check against a mask.
     */
    public School(int elnolixId, String name, String str, SSOOption sSOOption) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.elnolixId = elnolixId;
        this.name = name;
        this.logoUrl = str;
        this.ssoOption = sSOOption;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flag applies.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof School)) {
            return false;
        }
        School school = (School) obj;
        if (this.elnolixId != school.elnolixId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, school.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, school.logoUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.ssoOption, school.ssoOption);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null logoUrl or ssoOption
        // contributes 0, so instances that are equal under equals also hash alike.
        int i = q.i(Integer.hashCode(this.elnolixId) * 31, 31, this.name);
        String str = this.logoUrl;
        int iHashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        SSOOption sSOOption = this.ssoOption;
        return iHashCode + (sSOOption != null ? sSOOption.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("School(elnolixId=");
        sb.append(this.elnolixId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", ssoOption=");
        sb.append(this.ssoOption);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is id, name, logoUrl, and then ssoOption behind a flag; the reading side
        // must consume values in this same order or every later field shifts.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.elnolixId);
        parcel.writeString(this.name);
        parcel.writeString(this.logoUrl);
        SSOOption sSOOption = this.ssoOption;
        // A 0 flag marks a null ssoOption, and a 1 is followed by the option's own parcel data, so
        // the reader can tell absence apart from content.
        if (sSOOption == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            sSOOption.writeToParcel(parcel, i);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer built around one shared descriptor; the element indexes 0 to 3 defined
     * there are the indexes passed to every encode and decode call below.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.School", INSTANCE, 4);
            // The boolean marks optional elements: elnolixId and name must appear in decoded
            // input, while logoUrl and ssoOption may be missing.
            pluginSerialDescriptor.addElement("elnolixId", false);
            pluginSerialDescriptor.addElement("name", false);
            pluginSerialDescriptor.addElement("logoUrl", true);
            pluginSerialDescriptor.addElement("ssoOption", true);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final School deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Decoders that are not sequential may send elements in any order or leave some out.
            // Each decoded element sets its bit, and the mask constructor rejects input that lacks
            // elnolixId or name.
            if (!compositeDecoderBeginStructure.decodeSequentially()) {
                // Locals start as null or 0, so an element that never arrives reaches the
                // constructor with its bit clear.
                String str = null;
                String str2 = null;
                SSOOption sSOOption = null;
                int i = 0;
                int i2 = 0;
                boolean z = true;
                while (z) {
                    // An index of -1 means the structure has no more elements and ends the loop.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        i2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (iDecodeElementIndex == 2) {
                        // The value decoded so far is passed in as the previous value, which
                        // matters only if this element shows up more than once.
                        str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                    } else if (iDecodeElementIndex != 3) {
                        // Any index above 3 is rejected instead of being skipped.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    } else {
                        sSOOption = (SSOOption) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, SSOOption.$serializer.INSTANCE, sSOOption);
                        i |= 8;
                    }
                }
                int i3 = i2;
                compositeDecoderBeginStructure.endStructure(serialDescriptor);
                // Example: input with only elnolixId and name gives i = 1|2 = 3, which passes the
                // required check and leaves logoUrl and ssoOption null, while input with only name
                // gives i = 2 and fails.
                return new School(i, i3, str, str2, sSOOption);
            }
            // Sequential decoders deliver every element in descriptor order, so all four are read
            // directly and the mask passed on is 15, with every bit set.
            int iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            String str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            SSOOption sSOOption2 = (SSOOption) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, SSOOption.$serializer.INSTANCE, null);
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new School(15, iDecodeIntElement, strDecodeStringElement, str3, sSOOption2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order, one per element: int, string, then the
            // logoUrl and ssoOption serializers.
            KSerializer f0 = d_2.f0(StringSerializer.INSTANCE);
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, f0, d_2.f0(SSOOption.$serializer.INSTANCE)};
        }

        public final void serialize(Encoder encoder, School school) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(school, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, school.elnolixId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, school.name);
            // Optional elements are skipped when null unless the format asks to encode defaults;
            // on decode their bits then stay clear and the constructor restores null, so a round
            // trip keeps the value.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || school.logoUrl != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, school.logoUrl);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || school.ssoOption != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, SSOOption.$serializer.INSTANCE, school.ssoOption);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge the serializer interface requires; it casts and delegates, so an
            // argument that is not a School fails with ClassCastException.
            serialize(encoder, (School) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }
}
