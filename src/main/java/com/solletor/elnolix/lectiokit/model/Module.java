/*
 * Holds a module as five ints: a number, a start hour and minute, and an end hour and minute. It
 * also carries the kotlinx.serialization serializer for them. The nested $serializer lists the
 * five required elements as indices 0 to 4 and writes them in that order. While reading, it marks
 * each element it sees with its own bit in a five-bit mask. The constructor that takes the mask
 * requires all of them, a value of 31, and stores the ints without checking their ranges.
 * Equality, hashing and the text form cover all five fields.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import u6.b0_2;

@Serializable
public final class Module {
    public static final Companion Companion = new Companion();
    public final int endHour;
    public final int endMinute;
    public final int number;
    public final int startHour;
    public final int startMinute;

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 5 must match the five addElement calls. Their order gives number index 0
            // through endMinute index 4, which deserialize and serialize both rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Module", instance, 5);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("startHour", false);
            serialDescriptor.addElement("startMinute", false);
            serialDescriptor.addElement("endHour", false);
            serialDescriptor.addElement("endMinute", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Module deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int number;
            int startHour;
            int startMinute;
            int endHour;
            int endMinute;
            int mask;
            // Sequential decoding delivers all five elements in order, so each is read by its
            // fixed index and the mask is set to 31 (binary 11111).
            if (compositeDecoder.decodeSequentially()) {
                number = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                startHour = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                startMinute = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                endHour = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                endMinute = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                mask = 31;
            } else {
                boolean reading = true;
                // These zeros are only placeholders. A missing element leaves its bit clear and
                // the constructor rejects the mask, so a 0 is never taken in place of an absent
                // value.
                number = 0;
                startHour = 0;
                startMinute = 0;
                endHour = 0;
                endMinute = 0;
                mask = 0;
                while (reading) {
                    // -1 ends the loop. Indices 0 to 4 select a field, and anything else reaches
                    // UnknownFieldException below.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        number = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        // The bits are number 1, startHour 2, startMinute 4, endHour 8 and
                        // endMinute 16, summing to 31. Input without endMinute ends with mask 15,
                        // which fails the check.
                        mask |= 1;
                    } else if (index == 1) {
                        startHour = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        startMinute = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        endHour = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        mask |= 8;
                    } else {
                        // Any index above 4 or below -1 is outside the descriptor.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        endMinute = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        mask |= 16;
                    }
                }
            }
            // The structure is closed only after the loop or sequential reads finish, and only
            // then is the object built.
            compositeDecoder.endStructure(serialDescriptor);
            return new Module(mask, number, startHour, startMinute, endHour, endMinute);
        }

        public final void serialize(Encoder encoder, Module module) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(module, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The five ints are written in the same index order the descriptor defines, so a
            // reader that uses indices gets each value back in the right field.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, module.number);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, module.startHour);
            compositeEncoder.encodeIntElement(serialDescriptor, 2, module.startMinute);
            compositeEncoder.encodeIntElement(serialDescriptor, 3, module.endHour);
            compositeEncoder.encodeIntElement(serialDescriptor, 4, module.endMinute);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Module) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Returns one IntSerializer for each of the five elements, in index order.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The mask flags which properties were decoded; all of them are required.
    public Module(int mask, int number, int startHour, int startMinute, int endHour, int endMinute) {
        // Only the low five bits are tested, so extra higher bits are ignored. A mask of 15
        // (endMinute missing) is passed to b0_2.j together with the descriptor and 31.
        if (31 != (mask & 31)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), mask, 31);
            throw null;
        }
        // Values are stored as given. No bounds are applied, so a startHour of 25 or a negative
        // minute is kept unchanged.
        this.number = number;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Module)) {
            return false;
        }
        Module module = (Module) obj;
        // Compares number first, then startHour, startMinute, endHour and endMinute. The first
        // mismatch yields false, and true results only when all five ints are equal.
        return number != module.number ? false : this.startHour == module.startHour ? this.startMinute == module.startMinute ? this.endHour == module.endHour ? this.endMinute == module.endMinute : false : false : false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so number 3 seeds the result with 93. The
        // middle three fields are folded in through q.w with 31, and endMinute's hash is added
        // last with no multiplier.
        int result = Integer.hashCode(this.number) * 31;
        result = q.w(this.startHour, result, 31);
        result = q.w(this.startMinute, result, 31);
        result = q.w(this.endHour, result, 31);
        return Integer.hashCode(this.endMinute) + result;
    }

    @Override
    public final String toString() {
        return q.o(new StringBuilder("Module(number=").append(this.number).append(", startHour=").append(this.startHour)
                .append(", startMinute=").append(this.startMinute).append(", endHour=").append(this.endHour)
                .append(", endMinute="), this.endMinute, ')');
    }
}
