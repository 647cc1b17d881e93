/*
 * Describes a team by id, name and optional subject and converts it with kotlinx.serialization
 * through the nested $serializer singleton, which StudyPlanEntry uses for its team element. The
 * descriptor marks id and name as required and subject as optional. deserialize builds a mask of
 * the elements read; the constructor rejects input lacking id or name and sets subject to null
 * when it was absent. serialize skips a null subject unless the format encodes defaults, so
 * omission and null round-trip.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class Team {
    public static final Companion Companion = new Companion();

    public final String id;

    public final String name;

    /**
     * Null when the subject element was absent from decoded input.
     */
    public final String subject;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            // Index order here (id 0, name 1, subject 2) matches mask bits 1, 2 and 4; the true
            // flag marks only subject as optional.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Team", serializer, 3);
            pluginSerialDescriptor.addElement("id", false);
            pluginSerialDescriptor.addElement("name", false);
            pluginSerialDescriptor.addElement("subject", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slots follow descriptor order; only the optional subject slot passes
            // StringSerializer through G6.d_2.f0.
            return new KSerializer[]{stringSerializer, stringSerializer, G6.d_2.f0(stringSerializer)};
        }

        @Override
        public final Team deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String id = null;
            String name;
            String subject;
            int i;
            // Sequential formats supply all three elements in order, so the mask is set to 7.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                subject = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                i = 7;
            } else {
                name = null;
                subject = null;
                boolean decoding = true;
                i = 0;
                // Each element read ORs its bit into i; an input with only id and name ends at 3,
                // which still passes the constructor.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than 0 to 2 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // The subject decoded so far is passed as the previous value for a
                        // repeated element.
                        subject = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, subject);
                        i |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Team(i, id, name, subject);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Team) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b0_2.b;
        }

        public final void serialize(Encoder encoder, Team team) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(team, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, team.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, team.name);
            // subject is written only when the format wants defaults or the value is non-null.
            // Otherwise the element is left out, and decoding restores null because bit 4 stays
            // clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || team.subject != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, team.subject);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // i is the bit mask of the fields that were decoded; id and name are required
    public Team(int i, String id, String name, String subject) {
        // 3 covers id and name, and subject's bit 4 is excluded from the check, so both i = 3 and
        // i = 7 pass. i = 6 (no id) gives 6 & 3 = 2 and fails, which calls b0_2.j with the
        // descriptor, 6 and 3.
        if (3 != (i & 3)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.id = id;
        this.name = name;
        // An unset bit 4 means subject never arrived, so the field becomes null whatever argument
        // was passed.
        if ((i & 4) == 0) {
            this.subject = null;
        } else {
            this.subject = subject;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Team)) {
            return false;
        }
        Team team = (Team) obj;
        // All three fields take part, and a null subject on both sides counts as equal.
        return Intrinsics.areEqual(this.id, team.id) && Intrinsics.areEqual(this.name, team.name) && Intrinsics.areEqual(this.subject, team.subject);
    }

    @Override
    public final int hashCode() {
        // A null subject adds 0 to the sum; id is dereferenced here, so it must be non-null.
        int idNameHash = q.i(this.id.hashCode() * 31, 31, this.name);
        String subject = this.subject;
        return idNameHash + (subject == null ? 0 : subject.hashCode());
    }

    @Override
    public final String toString() {
        return q.p(new StringBuilder("Team(id=").append(this.id).append(", name=").append(this.name).append(", subject="), this.subject, ')');
    }
}
