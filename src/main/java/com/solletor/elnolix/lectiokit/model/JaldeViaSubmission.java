/*
 * Records one student's percentage for one activity as two string ids and an int, and serializes
 * the record through the nested $serializer singleton. There are two constructors: a direct one
 * that null-checks both ids, and a mask constructor used by decoding that requires all three
 * elements (activityId=1, studentId=2, percentage=4). The wire order is activityId, studentId,
 * percentage, which differs from the constructor parameter order percentage, activityId,
 * studentId, so both deserialize paths place values into the right arguments before construction.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.J_2;
import u6.b0_2;
import u6.d0_2;
import u6.p0_2;

@Serializable
public final class JaldeViaSubmission {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<JaldeViaSubmission> serializer() {
        return Companion.serializer();
    }
    public final String activityId;
    public final int percentage;
    public final String studentId;

    /**
     * With seen1 = 3 (percentage missing), 3 & 7 = 3, so construction fails instead of storing the
     * decoder's initial 0. The ids are not null-checked here; the mask check is the only test
     * applied.
     */
    public JaldeViaSubmission(int seen1, int percentage, String activityId, String studentId) {
        // Each bit of seen1 marks a decoded property; all three are required.
        if (7 != (seen1 & 7)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen1, 7);
            throw null;
        }
        this.activityId = activityId;
        this.studentId = studentId;
        this.percentage = percentage;
    }

    /**
     * Used for direct construction. Both ids must be non-null, and percentage is stored exactly as
     * given, with no range check.
     */
    public JaldeViaSubmission(int percentage, String activityId, String studentId) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        this.activityId = activityId;
        this.studentId = studentId;
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JaldeViaSubmission)) {
            return false;
        }
        JaldeViaSubmission jaldeViaSubmission = (JaldeViaSubmission) other;
        if (!Intrinsics.areEqual(this.activityId, jaldeViaSubmission.activityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentId, jaldeViaSubmission.studentId)) {
            return false;
        }
        return this.percentage == jaldeViaSubmission.percentage;
    }

    @Override
    public final int hashCode() {
        // Adds percentage's hash to a value computed from both ids, so all three fields that
        // equals compares feed the hash.
        return Integer.hashCode(this.percentage) + q.i(this.activityId.hashCode() * 31, 31, this.studentId);
    }

    @Override
    public final String toString() {
        return q.o(new StringBuilder("JaldeViaSubmission(activityId=").append(this.activityId).append(", studentId=")
                .append(this.studentId).append(", percentage="), this.percentage, ')');
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final JaldeViaSubmission deserialize(Decoder decoder) {
            String studentId;
            String activityId;
            int seen;
            int percentage;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Sequential decoding reads in descriptor order: activityId (0), then studentId (1),
            // then percentage (2). The first string is held in firstElement until it is assigned
            // to activityId.
            if (composite.decodeSequentially()) {
                String firstElement = composite.decodeStringElement(serialDescriptor, 0);
                studentId = composite.decodeStringElement(serialDescriptor, 1);
                seen = 7;
                activityId = firstElement;
                percentage = composite.decodeIntElement(serialDescriptor, 2);
            } else {
                String decodedActivityId = null;
                boolean reading = true;
                int decodedSeen = 0;
                String decodedStudentId = null;
                // This starts at 0, but if percentage is absent bit 4 stays clear, and the
                // constructor rejects the result rather than keeping 0.
                int decodedPercentage = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedActivityId = composite.decodeStringElement(serialDescriptor, 0);
                        decodedSeen |= 1;
                    } else if (index == 1) {
                        decodedStudentId = composite.decodeStringElement(serialDescriptor, 1);
                        decodedSeen |= 2;
                    } else {
                        if (index != 2) {
                            // An index beyond 2 is not part of this descriptor, and decoding
                            // aborts with an exception carrying that index.
                            throw new q6.j_2(index);
                        }
                        decodedPercentage = composite.decodeIntElement(serialDescriptor, 2);
                        decodedSeen |= 4;
                    }
                }
                activityId = decodedActivityId;
                studentId = decodedStudentId;
                seen = decodedSeen;
                percentage = decodedPercentage;
            }
            composite.endStructure(serialDescriptor);
            // Arguments go in constructor order (mask, percentage, activityId, studentId), not
            // wire order. Swapping the two id arguments would still compile but would exchange the
            // ids.
            return new JaldeViaSubmission(seen, percentage, activityId, studentId);
        }

        public final void serialize(Encoder encoder, JaldeViaSubmission jaldeViaSubmission) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(jaldeViaSubmission, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, jaldeViaSubmission.activityId);
            composite.encodeStringElement(serialDescriptor, 1, jaldeViaSubmission.studentId);
            // Elements are written in descriptor order, all unconditionally, since none is
            // optional.
            composite.encodeIntElement(serialDescriptor, 2, jaldeViaSubmission.percentage);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JaldeViaSubmission) value);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registration order (0 activityId, 1 studentId, 2 percentage) defines the indices
            // used by both decode paths and by serialize.
            d0_2 pluginSerialDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.JaldeViaSubmission", serializer, 3);
            pluginSerialDescriptor.m("activityId", false);
            pluginSerialDescriptor.m("studentId", false);
            pluginSerialDescriptor.m("percentage", false);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element order: p0_2.a for both ids, then J_2.a for
            // percentage.
            return new KSerializer[]{p0_2.a, p0_2.a, J_2.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }
}
