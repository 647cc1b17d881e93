/*
 * Describes one absence record: a team name and id, two double unit counts, a type and a term, all
 * six required when decoded. The nested $serializer writes and reads them as elements 0 to 5 in
 * descriptor order and hands type and term to AbsenceTypeSerializer and AbsenceTermSerializer. On
 * decode each element sets one bit of seenMask (1, 2, 4, 8, 16, 32), and the mask constructor
 * refuses the object unless all six bits, 63, are present. equals, hashCode and toString cover the
 * same six fields.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.AbsenceTermSerializer;
import elnolix.model.AbsenceTypeSerializer;
import elnolix.model.AbsenceType;
import elnolix.model.AbsenceTerm;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class Absence {
    /**
     * Companion.serializer() returns the single $serializer.INSTANCE, the same object used by the
     * nested serializer methods.
     */
    public static final Absence.Companion Companion = new Absence.Companion();
    public final String team;
    public final String teamId;
    /**
     * measuredUnits and totalUnits are compared in equals with Double.compare, so NaN equals NaN
     * and 0.0 differs from -0.0, which agrees with Double.hashCode.
     */
    public final double measuredUnits;
    public final double totalUnits;
    public final AbsenceType type;
    public final AbsenceTerm term;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Absence(team=");
        builder.append(this.team).append(", teamId=").append(this.teamId).append(", measuredUnits=").append(this.measuredUnits);
        builder.append(", totalUnits=").append(this.totalUnits).append(", type=").append(this.type).append(", term=").append(this.term);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order with multiplier 31, hashing each field in the
        // way equals compares it.
        int result = this.team.hashCode();
        result = result * 31 + this.teamId.hashCode();
        result = result * 31 + Double.hashCode(this.measuredUnits);
        result = result * 31 + Double.hashCode(this.totalUnits);
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.term.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Absence) {
                Absence absence = (Absence)other;
                // Strings are compared by value through areEqual, doubles through Double.compare,
                // and type and term by reference with ==.
                if (Intrinsics.areEqual(this.team, absence.team) && Intrinsics.areEqual(this.teamId, absence.teamId)
                        && Double.compare(this.measuredUnits, absence.measuredUnits) == 0
                        && Double.compare(this.totalUnits, absence.totalUnits) == 0 && this.type == absence.type
                        && this.term == absence.term) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Built by the serializer; seenMask marks which fields were decoded, and all six are required.
    public Absence(int seenMask, String team, String teamId, double measuredUnits, double totalUnits, AbsenceType type, AbsenceTerm term) {
        // 63 is 0b111111, one bit per element. For example, a record missing term gives seenMask
        // 31 and 63 & 31 = 31, not 63, so b0_2.j gets the descriptor, 31 and 63, and the throw
        // after it stops construction.
        if (63 != (63 & seenMask)) {
            b0_2.j(Absence.$serializer.INSTANCE.getDescriptor(), seenMask, 63);
            throw null;
        } else {
            this.team = team;
            this.teamId = teamId;
            this.measuredUnits = measuredUnits;
            this.totalUnits = totalUnits;
            this.type = type;
            this.term = term;
        }

    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless singleton; the descriptor it returns is built once in the static block below.
         */
        public static final Absence.$serializer INSTANCE = new Absence.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final Absence deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder decoderX = decoder.beginStructure(descriptor2);
            boolean read = false;
            int seenMask = 0;
            String team = null;
            String teamId = null;
            int index = 0;
            // Doubles start at 0.0 and references at null; these starting values reach a built
            // object only if the mask check passes, and that needs every element to have been
            // read.
            double measuredUnits = 0.0D;
            double totalUnits = 0.0D;
            AbsenceType type = null;
            AbsenceTerm term = null;
            // In sequential mode all six elements are read in declaration order and the full mask
            // 63 is set at once.
            if (decoderX.decodeSequentially()) {
                team = decoderX.decodeStringElement(descriptor2, 0);
                teamId = decoderX.decodeStringElement(descriptor2, 1);
                measuredUnits = decoderX.decodeDoubleElement(descriptor2, 2);
                totalUnits = decoderX.decodeDoubleElement(descriptor2, 3);
                type = (AbsenceType)decoderX.decodeSerializableElement(descriptor2, 4, AbsenceTypeSerializer.INSTANCE, null);
                term = (AbsenceTerm)decoderX.decodeSerializableElement(descriptor2, 5, AbsenceTermSerializer.INSTANCE, null);
                seenMask = 63;
            } else {
                // In index-driven mode elements may come in any order. Each case ORs in its own
                // bit, and type and term get their earlier value as the old one. -1 ends the loop,
                // and any index outside 0 to 5 throws UnknownFieldException.
                while(!read) {
                    index = decoderX.decodeElementIndex(descriptor2);
                    switch(index) {
                        case -1:
                            read = true;
                            break;
                        case 0:
                            team = decoderX.decodeStringElement(descriptor2, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            teamId = decoderX.decodeStringElement(descriptor2, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            measuredUnits = decoderX.decodeDoubleElement(descriptor2, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            totalUnits = decoderX.decodeDoubleElement(descriptor2, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            type = (AbsenceType)decoderX.decodeSerializableElement(descriptor2, 4, AbsenceTypeSerializer.INSTANCE, type);
                            seenMask |= 16;
                            break;
                        case 5:
                            term = (AbsenceTerm)decoderX.decodeSerializableElement(descriptor2, 5, AbsenceTermSerializer.INSTANCE, term);
                            seenMask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decoderX.endStructure(descriptor2);
            // The mask check runs in the constructor, after endStructure, so an incomplete input
            // is reported only once the whole structure has been consumed.
            return new Absence(seenMask, team, teamId, measuredUnits, totalUnits, type, term);
        }

        public final void serialize(Encoder encoder, Absence value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All six elements are written every time, in the index order the descriptor defines.
            output.encodeStringElement(desc, 0, value.team);
            output.encodeStringElement(desc, 1, value.teamId);
            output.encodeDoubleElement(desc, 2, value.measuredUnits);
            output.encodeDoubleElement(desc, 3, value.totalUnits);
            output.encodeSerializableElement(desc, 4, AbsenceTypeSerializer.INSTANCE, value.type);
            output.encodeSerializableElement(desc, 5, AbsenceTermSerializer.INSTANCE, value.term);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Absence)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match descriptor indices 0 to 5.
            KSerializer teamSerializer = StringSerializer.INSTANCE;
            KSerializer teamIdSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{teamSerializer, teamIdSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer)AbsenceTypeSerializer.INSTANCE, (KSerializer)AbsenceTermSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Six elements, each added as required (false), so the encoded form must carry every
            // one of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Absence", INSTANCE, 6);
            serialDescriptor.addElement("team", false);
            serialDescriptor.addElement("teamId", false);
            serialDescriptor.addElement("measuredUnits", false);
            serialDescriptor.addElement("totalUnits", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("term", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Absence.$serializer.INSTANCE;
        }
    }
}
