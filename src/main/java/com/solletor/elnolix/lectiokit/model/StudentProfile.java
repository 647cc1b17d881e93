/*
 * Holds a student's first and last name, an optional telephone and email, and a student-ID flag,
 * and converts the record to and from any kotlinx.serialization format through the nested
 * $serializer singleton. Companion.serializer() and the static serializer() both return that
 * singleton. Its descriptor fixes element indices 0 to 4, and encoding, decoding and the
 * constructor's bit mask all rely on them. deserialize collects the fields plus one bit per
 * element read. The mask-taking constructor then rejects input that lacks a required element and
 * turns absent optional elements into null, while serialize drops null optional strings unless the
 * format asks for defaults.
 */
package com.solletor.elnolix.lectiokit.model;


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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class StudentProfile {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<StudentProfile> serializer() {
        return Companion.serializer();
    }

    public final String firstName;

    public final String lastName;

    /**
     * Null when the telephone element was absent from decoded input; serialize then leaves it out
     * unless the format encodes defaults.
     */
    public final String telephone;

    /**
     * Null under the same rule as telephone, tracked by mask bit 8 instead of 4.
     */
    public final String email;

    public final boolean hasStudentId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton reached through INSTANCE; the static descriptor is built once when the
     * class is initialized and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls defines indices 0 to 4, and the constructor's mask
            // bits (1, 2, 4, 8, 16) follow that order, so reordering them would misalign decoding.
            // The true flag marks telephone and email as optional.
            $serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.StudentProfile", serializer, 5);
            pluginSerialDescriptor.addElement("firstName", false);
            pluginSerialDescriptor.addElement("lastName", false);
            pluginSerialDescriptor.addElement("telephone", true);
            pluginSerialDescriptor.addElement("email", true);
            pluginSerialDescriptor.addElement("hasStudentId", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array order must follow the descriptor indices; the two optional string slots pass
            // StringSerializer through G6.d_2.f0, while the name slots use it directly.
            return new KSerializer[]{stringSerializer, stringSerializer, G6.d_2.f0(stringSerializer), G6.d_2.f0(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public final StudentProfile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int i;
            String firstName;
            String lastName;
            String telephone;
            String email;
            boolean hasStudentId;
            // When the format promises every element in declared order, fields are read straight
            // by index and the mask is set to 31 (binary 11111), meaning all five are present.
            if (compositeDecoder.decodeSequentially()) {
                firstName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                lastName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                telephone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                hasStudentId = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                i = 31;
            } else {
                hasStudentId = false;
                boolean decoding = true;
                i = 0;
                telephone = null;
                email = null;
                lastName = null;
                firstName = null;
                // Otherwise elements may arrive in any order or be missing; each read ORs its bit
                // into i until decodeElementIndex returns -1. If only firstName, lastName and
                // hasStudentId arrive, i ends as 1 | 2 | 16 = 19.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        firstName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        lastName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        // The telephone decoded so far is passed as the previous value, so a
                        // repeated element is handed what was read before.
                        telephone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, telephone);
                        i |= 4;
                    } else if (index == 3) {
                        email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
                        i |= 8;
                    } else {
                        if (index != 4) {
                            // An index outside 0 to 4 matches no descriptor element, so decoding
                            // stops with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        hasStudentId = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        i |= 16;
                    }
                }
            }
            // Closes the structure opened by beginStructure; it must come after the last element
            // is read and before construction.
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the constructor, which performs the required-field check rather
            // than this method.
            return new StudentProfile(i, firstName, lastName, telephone, email, hasStudentId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StudentProfile) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b0_2.b;
        }

        public final void serialize(Encoder encoder, StudentProfile studentProfile) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(studentProfile, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, studentProfile.firstName);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, studentProfile.lastName);
            // telephone is written when the format wants defaults or the value is non-null. A null
            // telephone is otherwise left out, and decoding then finds bit 4 unset and restores
            // null, so the value round-trips.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || studentProfile.telephone != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, studentProfile.telephone);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || studentProfile.email != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, studentProfile.email);
            }
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, studentProfile.hasStudentId);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // i is the bit mask of the fields that were decoded; firstName, lastName and hasStudentId are required
    public StudentProfile(int i, String firstName, String lastName, String telephone, String email, boolean hasStudentId) {
        // 19 is 1 | 2 | 16, the bits for firstName, lastName and hasStudentId; optional bits 4 and
        // 8 do not affect the check. With i = 17 (lastName missing), 17 & 19 = 17, so b0_2.j
        // receives the descriptor, 17 and 19, and no object is built.
        if (19 != (i & 19)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 19);
            throw null;
        }
        this.firstName = firstName;
        this.lastName = lastName;
        // An unset bit means the element never arrived, so the field becomes null whatever
        // argument was passed.
        if ((i & 4) == 0) {
            this.telephone = null;
        } else {
            this.telephone = telephone;
        }
        if ((i & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        this.hasStudentId = hasStudentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentProfile)) {
            return false;
        }
        StudentProfile studentProfile = (StudentProfile) obj;
        // Every field takes part, and Intrinsics.areEqual accepts nulls, so two profiles that both
        // lack an email are equal on that field.
        return Intrinsics.areEqual(this.firstName, studentProfile.firstName) && Intrinsics.areEqual(this.lastName, studentProfile.lastName) && Intrinsics.areEqual(this.telephone, studentProfile.telephone) && Intrinsics.areEqual(this.email, studentProfile.email) && this.hasStudentId == studentProfile.hasStudentId;
    }

    @Override
    public final int hashCode() {
        // From telephone onward, each step multiplies the running value by 31 before adding the
        // next field; a null telephone or email adds 0, and Boolean.hashCode of hasStudentId is
        // added last. firstName is dereferenced here, so it must be non-null.
        int namesHash = q.i(this.firstName.hashCode() * 31, 31, this.lastName);
        String telephone = this.telephone;
        int telephoneHash = (namesHash + (telephone == null ? 0 : telephone.hashCode())) * 31;
        String email = this.email;
        return Boolean.hashCode(this.hasStudentId) + ((telephoneHash + (email != null ? email.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "StudentProfile(firstName=" + this.firstName + ", lastName=" + this.lastName + ", telephone=" + this.telephone
                + ", email=" + this.email + ", hasStudentId=" + this.hasStudentId + ")";
    }
}
