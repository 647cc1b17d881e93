/*
 * Carries the four values of a user registration request and converts them to and from any
 * kotlinx.serialization format. The nested $serializer builds one shared descriptor with four
 * required elements and writes them in index order. When reading, it either decodes the elements
 * in order or loops over whatever indices the decoder reports, setting one bit per element in a
 * mask. That mask goes to the five-argument constructor, which refuses to finish unless all four
 * bits are set. The four-argument constructor is for code that builds a request directly, and
 * Companion.serializer() hands out the same singleton serializer.
 */
package com.solletor.elnolix.backend;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@kotlinx.serialization.Serializable
public final class RegisterUserRequest {

    public final String userId;

    public final int userType;

    public final String fullName;

    public final int schoolId;

    /** Used by the generated serializer; {@code seenMask} has one bit per decoded property. */
    public RegisterUserRequest(int seenMask, String userId, int userType, String fullName, int schoolId) {
        // 15 is binary 1111, with bits 1, 2, 4 and 8 for userId, userType, fullName and schoolId.
        // For example, a mask of 11 (fullName never decoded) gives 11 & 15 = 11, so the check
        // fails.
        if (15 != (seenMask & 0xf)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seenMask, 15);
            // If b0_2.j returns, throw null raises a NullPointerException, so no instance with a
            // missing property is ever built.
            throw null;
        }
        this.userId = userId;
        this.userType = userType;
        this.fullName = fullName;
        this.schoolId = schoolId;
    }

    /**
     * The argument order differs from the field order: the two ints come first, then the two
     * strings. Both strings are rejected when null.
     */
    public RegisterUserRequest(int userType, int schoolId, String userId, String fullName) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        this.userId = userId;
        this.userType = userType;
        this.fullName = fullName;
        this.schoolId = schoolId;
    }

    /**
     * The static entry point that Kotlin callers reach as RegisterUserRequest.serializer().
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
        // Any other type, including null, is unequal. Strings are compared by value through
        // Intrinsics.areEqual and ints with ==, so two requests are equal exactly when all four
        // fields match.
        if (!(o instanceof RegisterUserRequest)) {
            return false;
        }
        RegisterUserRequest request = (RegisterUserRequest) o;
        if (!Intrinsics.areEqual(userId, request.userId)) {
            return false;
        }
        if (userType != request.userType) {
            return false;
        }
        if (!Intrinsics.areEqual(fullName, request.fullName)) {
            return false;
        }
        return schoolId == request.schoolId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from userId.hashCode() * 31, passes userType and fullName through q.w
        // and q.i with the factor 31, then adds schoolId's hash. All four fields used by equals
        // appear in it.
        return Integer.hashCode(schoolId) + q.i(q.w(userType, (userId.hashCode() * 31), 31), 31, fullName);
    }

    @Override
    public final java.lang.String toString() {
        // The builder holds everything up to "schoolId=", and q.o receives the builder, schoolId
        // and the closing parenthesis.
        return q.o(new StringBuilder("RegisterUserRequest(userId=").append(userId).append(", userType=").append(userType)
                .append(", fullName=").append(fullName).append(", schoolId="), schoolId, ')');
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * One stateless instance shared by Companion, the mask-check constructor and the
         * RegisterUserResponse-style callers. It also acts as the generated-serializer handle
         * passed into the descriptor below.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices 0 to 3 that every encode and decode
            // call below uses. Passing false marks each element as required, which matches the
            // mask value 15.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.RegisterUserRequest", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("userType", false);
            pluginGeneratedSerialDescriptor.addElement("fullName", false);
            pluginGeneratedSerialDescriptor.addElement("schoolId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return RegisterUserRequest.$serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must line up with the descriptor indices: strings at 0 and 2, ints
            // at 1 and 3.
            KSerializer[] kSerializerArr = new KSerializer[4];

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = intSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = intSerializer;
            return kSerializerArr;
        }

        @Override
        public final RegisterUserRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

            String userId;
            int index;
            String fullName;

            int userType;
            int schoolId;
            // When the decoder promises every element in order, the index loop is skipped and the
            // mask is set to 15 at once.
            if (beginStructure.decodeSequentially()) {
                userId = beginStructure.decodeStringElement(descriptor, 0);
                userType = beginStructure.decodeIntElement(descriptor, 1);
                fullName = beginStructure.decodeStringElement(descriptor, 2);
                schoolId = beginStructure.decodeIntElement(descriptor, 3);
                index = 15;
            } else {
                boolean decodeElementIndex = true;

                // These placeholders only survive into the object when their bit stays clear, and
                // the constructor then rejects it.
                schoolId = 0;
                userType = 0;
                index = 0;
                userId = null;
                fullName = null;

                while (decodeElementIndex) {
                    // -1 means the structure has ended. Any index outside 0 to 3 throws
                    // UnknownFieldException.
                    int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex2 == -1) {
                        decodeElementIndex = false;
                    } else if (decodeElementIndex2 == 0) {
                        userId = beginStructure.decodeStringElement(descriptor, 0);
                        // A repeated key overwrites the earlier value and sets the same bit again,
                        // so duplicates are accepted with the last one winning.
                        index |= 1;
                    } else if (decodeElementIndex2 == 1) {
                        userType = beginStructure.decodeIntElement(descriptor, 1);
                        index |= 2;
                    } else if (decodeElementIndex2 == 2) {
                        fullName = beginStructure.decodeStringElement(descriptor, 2);
                        index |= 4;
                    } else if (decodeElementIndex2 == 3) {
                        schoolId = beginStructure.decodeIntElement(descriptor, 3);
                        index |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex2);
                    }
                }
            }
            // The structure is closed before construction, so a missing-property failure is
            // reported only after the whole input has been read.
            beginStructure.endStructure(descriptor);
            return new RegisterUserRequest(index, userId, userType, fullName, schoolId);
        }

        public final void serialize(Encoder encoder, RegisterUserRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // All four elements are required, so each one is written every time, in descriptor
            // order.
            beginStructure.encodeStringElement(descriptor, 0, value.userId);
            beginStructure.encodeIntElement(descriptor, 1, value.userType);
            beginStructure.encodeStringElement(descriptor, 2, value.fullName);
            beginStructure.encodeIntElement(descriptor, 3, value.schoolId);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // A bridge from the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (RegisterUserRequest) o);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class declares no type parameters.
            return b0_2.b;
        }
    }

}
