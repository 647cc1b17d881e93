/*
 * Carries a user's id, role, full name and school id, plus three optional strings (pictureId,
 * baseClass, initials), with kotlinx.serialization support. The nested $serializer lists seven
 * elements in a fixed order and decodes them either sequentially or by index. While decoding, it
 * sets one mask bit per element (1, 2, 4, 8, 16, 32 and 64 for indices 0 to 6) and passes the mask
 * to the constructor. The constructor throws unless the bits of the four required elements are
 * set, and it nulls each optional field whose bit is missing. serialize always writes the required
 * fields, and writes the optional ones only when they are non-null or the encoder wants defaults.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.UserRole;
import elnolix.model.UserRoleSerializer;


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
public final class UserInfo {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<UserInfo> serializer() {
        return Companion.serializer();
    }
    /**
     * May be null, like pictureId and initials: all three come from optional elements, and the
     * constructor sets each to null when its bit is absent.
     */
    public final String baseClass;
    public final String fullName;
    public final String id;
    public final String initials;
    public final String pictureId;
    public final UserRole role;
    public final int schoolId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public UserInfo(int i, String str, UserRole userRole, String str2, String str3, String str4, String str5, int i2) {
        // id, role, fullName and schoolId are required; the other fields are optional.
        if (71 != (i & 71)) {
            // 71 is 1 + 2 + 4 + 64, the bits of id, role, fullName and schoolId; for example,
            // input with everything except schoolId gives 63, and 63 & 71 = 7, so this reports the
            // missing field.
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), i, 71);
            throw null;
        }
        this.id = str;
        this.role = userRole;
        this.fullName = str2;
        // Each optional field checks its own bit (8 for pictureId, 16 for baseClass, 32 for
        // initials), and a clear bit yields null regardless of the argument.
        if ((i & 8) == 0) {
            this.pictureId = null;
        } else {
            this.pictureId = str3;
        }
        if ((i & 16) == 0) {
            this.baseClass = null;
        } else {
            this.baseClass = str4;
        }
        if ((i & 32) == 0) {
            this.initials = null;
        } else {
            this.initials = str5;
        }
        // schoolId is stored as decoded; a missing one never arrives here as 0, because the mask
        // check above has already thrown.
        this.schoolId = i2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) other;
        // role is compared with ==, so equality needs the very same UserRole instance, while the
        // nullable strings compare null-safely.
        return Intrinsics.areEqual(this.id, userInfo.id) && this.role == userInfo.role && Intrinsics.areEqual(this.fullName, userInfo.fullName) && Intrinsics.areEqual(this.pictureId, userInfo.pictureId) && Intrinsics.areEqual(this.baseClass, userInfo.baseClass) && Intrinsics.areEqual(this.initials, userInfo.initials) && this.schoolId == userInfo.schoolId;
    }

    public final int hashCode() {
        // role and id are hashed directly without null checks, unlike the three optional strings
        // below, which contribute 0 when null.
        int iI = q.i((this.role.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.fullName);
        String str = this.pictureId;
        int iHashCode = (iI + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.baseClass;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.initials;
        return Integer.hashCode(this.schoolId) + ((iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserInfo(id=");
        sb.append(this.id);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", pictureId=");
        sb.append(this.pictureId);
        sb.append(", baseClass=");
        sb.append(this.baseClass);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", schoolId=");
        return q.o(sb, this.schoolId, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.UserInfo", serializer, 7);
            // The addElement order defines indices 0 to 6, and deserialize, serialize,
            // childSerializers and the constructor's bit values all rely on it.
            pluginSerialDescriptor.addElement("id", false);
            pluginSerialDescriptor.addElement("role", false);
            pluginSerialDescriptor.addElement("fullName", false);
            // true marks the three optional elements, whose bits 8, 16 and 32 are left out of the
            // required mask 71.
            pluginSerialDescriptor.addElement("pictureId", true);
            pluginSerialDescriptor.addElement("baseClass", true);
            pluginSerialDescriptor.addElement("initials", true);
            pluginSerialDescriptor.addElement("schoolId", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer kSerializerF0 = G6.d_2.f0(stringSerializer);
            KSerializer kSerializerF02 = G6.d_2.f0(stringSerializer);
            KSerializer kSerializerF03 = G6.d_2.f0(stringSerializer);
            // Entries line up with indices 0 to 6: plain string serializers for id and fullName,
            // UserRoleSerializer for role, G6.d_2.f0 results for the three optional strings, and
            // the int serializer for schoolId.
            return new KSerializer[]{stringSerializer, UserRoleSerializer.INSTANCE, stringSerializer, kSerializerF0, kSerializerF02, kSerializerF03, IntSerializer.INSTANCE};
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
        public final UserInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
            String str = null;
            UserRole userRole = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            // Fields start as null or 0; a required one left unset is caught by the constructor's
            // mask check, not here.
            int iDecodeIntElement = 0;
            boolean z = true;
            int i = 0;
            // Sequential mode reads every element in order and sets mask 127, all seven bits, so
            // every required check passes.
            if (zDecodeSequentially) {
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                userRole = (UserRole) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, UserRoleSerializer.INSTANCE, null);
                str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 6);
                i = 127;
            } else {
                while (z) {
                    // Index-driven decoding repeats until -1; elements may come in any order and
                    // each ORs in its bit, so id, fullName, role and schoolId give 1 | 4 | 2 | 64
                    // = 71.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                            i |= 1;
                            // continue returns to the while loop just as break does after the
                            // switch, so both ways of ending a case behave the same.
                            continue;
                        case 1:
                            // The previous role is passed as the old value, so a repeated role
                            // element is decoded again over it.
                            userRole = (UserRole) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, UserRoleSerializer.INSTANCE, userRole);
                            i |= 2;
                            break;
                        case 2:
                            str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                            i |= 8;
                            break;
                        case 4:
                            str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                            i |= 16;
                            break;
                        case 5:
                            str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                            i |= 32;
                            break;
                        case 6:
                            iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 6);
                            i |= 64;
                            break;
                        default:
                            // An index outside 0 to 6 aborts decoding rather than skipping the
                            // element.
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
            }
            // endStructure is called before the constructor, so a missing required element
            // surfaces only after the structure is closed.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new UserInfo(i, str, userRole, str2, str3, str4, str5, iDecodeIntElement);
        }

        public final void serialize(Encoder encoder, UserInfo userInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // id, role and fullName are always written, in index order.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, userInfo.id);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, UserRoleSerializer.INSTANCE, userInfo.role);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, userInfo.fullName);
            // Optional strings are written only when non-null or when the encoder asks for
            // defaults; by default, a null pictureId leaves no element and decodes back as null
            // because bit 8 stays clear.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || userInfo.pictureId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, userInfo.pictureId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || userInfo.baseClass != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, userInfo.baseClass);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || userInfo.initials != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, userInfo.initials);
            }
            // schoolId, a required int, is always written last, at index 6.
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 6, userInfo.schoolId);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (UserInfo) obj);
        }
    }
}
