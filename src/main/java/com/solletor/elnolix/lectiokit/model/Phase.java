/*
 * Holds a phase, made of an id, a title and a list of periods, where each Period has a start and
 * an end Instant. Both types can be written through kotlinx.serialization, using InstantSerializer
 * for the instants, and through Android Parcels. Deserialization reads Phase's three required
 * elements into a mask that must reach 7, and Period's two into a mask that must reach 3. Each
 * type has a mask-checking constructor used by its deserializer and a plain constructor for direct
 * use. For parcels, a Phase writes its strings, then the period count, then each Period's two
 * instants, and CREATOR readers must read them back in that order.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.session.InstantSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;

@Serializable
public final class Phase implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Parcelable requires this static CREATOR. It must read id, title, the count and then each
     * period's start and end, in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Phase> CREATOR = new PhaseCreator();
    public final String id;
    public final List<Period> periods;
    public final String title;
    /**
     * Indices 0 and 1 are null because both strings go through decodeStringElement and
     * encodeStringElement. Index 2 is the list serializer built on Period's serializer.
     */
    public static final KSerializer[] $childSerializers = {null, null, new u6.c_2(Period.$serializer.INSTANCE, 0)};

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 3 must match the addElement calls, whose order fixes id at 0,
            // title at 1 and periods at 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Phase", instance, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("periods", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Phase deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Phase.$childSerializers;
            // When sequential, all three elements arrive in index order and the mask becomes 7
            // (binary 111).
            boolean sequential = compositeDecoder.decodeSequentially();
            // id starts as null here because either branch may assign it. A value left null is
            // caught by the constructor's mask check, not by this method.
            String id = null;
            String title;
            List periods;
            int mask;
            if (sequential) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                periods = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], null);
                mask = 7;
            } else {
                boolean reading = true;
                mask = 0;
                title = null;
                periods = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // The bits are id 1, title 2 and periods 4. A message without periods ends
                        // with mask 3, and 3 & 7 = 3 fails the check.
                        mask |= 1;
                    } else if (index == 1) {
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            // Indices other than -1, 0, 1 and 2 are rejected with the offending
                            // index.
                            throw new UnknownFieldException(index);
                        }
                        // The previously read list is passed as the prior value when "periods"
                        // repeats.
                        periods = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], periods);
                        mask |= 4;
                    }
                }
            }
            // The structure is closed before the mask is validated in the constructor, so a
            // missing element is reported only after reading completes.
            compositeDecoder.endStructure(serialDescriptor);
            return new Phase(mask, id, title, periods);
        }

        public final void serialize(Encoder encoder, Phase phase) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(phase, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes id, title and periods in descriptor order, with the same list serializer that
            // decoding uses.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, phase.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, phase.title);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, Phase.$childSerializers[2], phase.periods);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Phase) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns the string serializers for id and title and the shared list serializer for
            // periods, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, Phase.$childSerializers[2]};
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

    @Serializable
    public static final class Period implements Parcelable {
        public static final Companion Companion = new Companion();
        /**
         * Period's CREATOR must read start and then end, matching Period.writeToParcel.
         */
        public static final Parcelable.Creator<Period> CREATOR = new PeriodCreator();
        public final Instant end;
        public final Instant start;

        public static final class $serializer implements GeneratedSerializer {
            private static final SerialDescriptor descriptor;
            public static final $serializer INSTANCE;

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                // The serial name includes the outer class, "Phase.Period", and there are two
                // required elements.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.lectiokit.model.Phase.Period", instance, 2);
                serialDescriptor.addElement("start", false);
                serialDescriptor.addElement("end", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override // kotlinx.serialization.KSerializer
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Period deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                boolean sequential = compositeDecoder.decodeSequentially();
                Instant start = null;
                Instant end;
                int mask;
                if (sequential) {
                    // Both instants use InstantSerializer. A sequential read sets mask 3, meaning
                    // start and end were both present.
                    InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                    start = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, instantSerializer, null);
                    end = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, instantSerializer, null);
                    mask = 3;
                } else {
                    boolean reading = true;
                    mask = 0;
                    end = null;
                    while (reading) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // start is bit 1 and end is bit 2. A missing end leaves mask 1, and
                            // the constructor rejects it.
                            start = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, start);
                            mask |= 1;
                        } else {
                            if (index != 1) {
                                // Only indices 0 and 1 exist for a Period.
                                throw new UnknownFieldException(index);
                            }
                            end = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, end);
                            mask |= 2;
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                return new Period(mask, start, end);
            }

            public final void serialize(Encoder encoder, Period period) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(period, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                // Encodes start before end with InstantSerializer, matching the decoding indices.
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, instantSerializer, period.start);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, instantSerializer, period.end);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Period) value);
            }

            @Override
            public KSerializer[] childSerializers() {
                InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                return new KSerializer[]{instantSerializer, instantSerializer};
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
        public Period(int mask, Instant start, Instant end) {
            // Any mask without both low bits goes to b0_2.j with the descriptor, the mask and 3.
            if (3 != (mask & 3)) {
                b0_2.j($serializer.INSTANCE.getDescriptor(), mask, 3);
                throw null;
            }
            this.start = start;
            this.end = end;
        }

        /**
         * Direct construction checks that both instants are non-null. Nothing here compares start
         * with end.
         */
        public Period(Instant start, Instant end) {
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(end, "end");
            this.start = start;
            this.end = end;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Period)) {
                return false;
            }
            Period period = (Period) obj;
            // Two periods are equal when both start and end are equal as Instants.
            return Intrinsics.areEqual(this.start, period.start) && Intrinsics.areEqual(this.end, period.end);
        }

        @Override
        public final int hashCode() {
            // Combines start's hash times 31 with end's hash. It dereferences both fields, so they
            // must be non-null.
            return this.end.hashCode() + (this.start.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Period(start=" + this.start + ", end=" + this.end + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Each Instant goes in through Java serialization, start first and then end, with no
            // count or tag between them.
            parcel.writeSerializable(this.start);
            parcel.writeSerializable(this.end);
        }
    }

    // The mask flags which properties were decoded; all of them are required.
    public Phase(int mask, String id, String title, List periods) {
        // Masking with 7 ignores higher bits. Mask 7 passes, and mask 3 (periods missing) goes to
        // b0_2.j with 7.
        if (7 != (mask & 7)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), mask, 7);
            throw null;
        }
        this.id = id;
        this.title = title;
        this.periods = periods;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phase)) {
            return false;
        }
        Phase phase = (Phase) obj;
        // Equality needs matching id, title and periods, and the periods are compared with the
        // list's own equals, element by element.
        return Intrinsics.areEqual(this.id, phase.id) && Intrinsics.areEqual(this.title, phase.title) && Intrinsics.areEqual(this.periods, phase.periods);
    }

    @Override
    public final int hashCode() {
        // The title is mixed in via q.i onto id's hash times 31, and the periods list hash is
        // added last. The id, title and periods fields must not be null.
        return this.periods.hashCode() + q.i(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return MessageBuilder.finish(new StringBuilder("Phase(id=").append(this.id).append(", title=").append(this.title)
                .append(", periods="), this.periods, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel argument is checked under the name "dest", so a null parcel fails here before
        // anything is written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        List<Period> list = this.periods;
        // The size is written before the items so a reader knows how many Periods follow. Each
        // Period then writes its two instants inline with the same flags.
        parcel.writeInt(list.size());
        Iterator<Period> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    /**
     * id and title are checked for null. periods is stored as given, and any ArrayList, empty
     * included, is accepted.
     */
    public Phase(String id, String title, ArrayList<Period> periods) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.periods = periods;
    }
}
