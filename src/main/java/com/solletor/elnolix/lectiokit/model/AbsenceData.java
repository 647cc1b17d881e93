/*
 * Groups a school year number with a list of Absence records, both required when decoded. The
 * nested $serializer writes schoolYear as an int element and data through serializers[1]. That
 * array entry is built from Absence.$serializer.INSTANCE, so each list entry goes through
 * Absence's own serializer. Decoding sets bit 1 for schoolYear and bit 2 for data and hands the
 * mask to the constructor, which stores the fields only when both are present.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import u6.b0_2;
import u6.c_2;

@Serializable
public final class AbsenceData {
    public static final AbsenceData.Companion Companion = new AbsenceData.Companion();
    /**
     * A primitive int; a missing schoolYear never leaves the default 0 in a built object, because
     * the mask check rejects the input first.
     */
    public final int schoolYear;
    public final List data;
    /**
     * Slot 0 is null because schoolYear uses the int element calls directly; slot 1 is shared by
     * deserialize, serialize and childSerializers.
     */
    public static final KSerializer[] serializers = {null, new c_2(Absence.$serializer.INSTANCE, 0)};

    @Override
    public final String toString() {
        return "AbsenceData(schoolYear=" + this.schoolYear + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // Computed as Integer.hashCode(schoolYear) * 31 + data.hashCode(). For example, schoolYear
        // 5 with an empty list gives 5 * 31 + 1 = 156, since an empty List hashes to 1.
        int result = Integer.hashCode(this.schoolYear) * 31;
        return this.data.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AbsenceData) {
                AbsenceData absenceData = (AbsenceData)other;
                // schoolYear is compared as an int and data by List equality through areEqual,
                // which compares elements in order.
                if (this.schoolYear == absenceData.schoolYear && Intrinsics.areEqual(this.data, absenceData.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Built by the serializer; seenMask marks which fields were decoded, and both are required.
    public AbsenceData(int seenMask, int schoolYear, List data) {
        // 3 covers both bits. For example, an input with only data gives seenMask 2 and 3 & 2 = 2,
        // so b0_2.j is called with the descriptor, 2 and 3, and the throw stops construction.
        if (3 != (3 & seenMask)) {
            b0_2.j(AbsenceData.$serializer.INSTANCE.getDescriptor(), seenMask, 3);
            throw null;
        } else {
            this.schoolYear = schoolYear;
            this.data = data;
        }

    }

    public static final class $serializer implements GeneratedSerializer {
        public static final AbsenceData.$serializer INSTANCE = new AbsenceData.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final AbsenceData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder decoderX = decoder.beginStructure(descriptor2);
            KSerializer[] serializers2 = AbsenceData.serializers;
            boolean read = false;
            int seenMask = 0;
            int schoolYear = 0;
            List data = null;
            // In sequential mode both elements are read in order and mask 3 is set at once.
            if (decoderX.decodeSequentially()) {
                schoolYear = decoderX.decodeIntElement(descriptor2, 0);
                data = (List)decoderX.decodeSerializableElement(descriptor2, 1, serializers2[1], null);
                seenMask = 3;
            } else {
                int index = 0;

                // In index-driven mode -1 ends the loop and data gets its earlier list as the old
                // value. Any index other than 0 or 1 throws UnknownFieldException.
                while(!read) {
                    index = decoderX.decodeElementIndex(descriptor2);
                    switch(index) {
                        case -1:
                            read = true;
                            break;
                        case 0:
                            schoolYear = decoderX.decodeIntElement(descriptor2, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            data = (List)decoderX.decodeSerializableElement(descriptor2, 1, serializers2[1], data);
                            seenMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decoderX.endStructure(descriptor2);
            return new AbsenceData(seenMask, schoolYear, data);
        }

        public final void serialize(Encoder encoder, AbsenceData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both fields are written every time, the int first and then the list, matching the
            // descriptor indices.
            output.encodeIntElement(desc, 0, value.schoolYear);
            output.encodeSerializableElement(desc, 1, AbsenceData.serializers[1], value.data);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AbsenceData)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, AbsenceData.serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Two required elements; their order here sets indices 0 and 1, which every decode
            // case and encode call above uses.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.AbsenceData", INSTANCE, 2);
            serialDescriptor.addElement("schoolYear", false);
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AbsenceData.$serializer.INSTANCE;
        }
    }
}
