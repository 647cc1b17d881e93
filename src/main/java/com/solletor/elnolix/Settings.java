/*
 * Holds one mutable integer, notificationPreferences, which defaults to 15, and converts it with
 * kotlinx.serialization. The nested $serializer reads the single element when present and
 * substitutes 15 when it is absent. serialize leaves the element out when it equals 15, so the
 * default does not need to be stored unless the format asks for defaults. Deserialization builds
 * the object through the Settings(int) constructor and assigns the field afterwards.
 */
package com.solletor.elnolix;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import u6.C_2;
import u6.J_2;
import u6.b0_2;
import u6.d0_2;


@Serializable
public final class Settings {
    public static final Companion Companion = new Companion();
    /**
     * The field is mutable and read by equals and hashCode, so changing it while a Settings is
     * used as a hash key breaks lookups.
     */
    public int notificationPreferences;

    public static final class $serializer implements C_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            $serializer settingsSerializer = INSTANCE;
            // Declares one element at index 0, matching the single child serializer and the only
            // index accepted in deserialize.
            d0_2 pluginSerialDescriptor = new d0_2("com.solletor.elnolix.Settings", settingsSerializer, 1);
            pluginSerialDescriptor.m("notificationPreferences", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{J_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final Settings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean hasValue = true;
            int decodedValue;
            // Sequential mode reads index 0 directly; hasValue stays true, so the decoded value is
            // used as is.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                decodedValue = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            } else {
                // Otherwise the value counts as present only when index 0 actually arrives. A
                // repeated key keeps the last value read, and -1 ends the loop.
                decodedValue = 0;
                hasValue = false;
                boolean decoding = true;
                while (decoding) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else {
                        if (elementIndex != 0) {
                            // Any other index aborts decoding with an exception.
                            throw new q6.j_2(elementIndex);
                        }
                        decodedValue = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        hasValue = true;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            Settings settings = new Settings(0);
            // Example: an empty object leaves hasValue false and yields 15, while an explicit 0
            // yields 0, not 15.
            if (!hasValue) {
                settings.notificationPreferences = 15;
                return settings;
            }
            settings.notificationPreferences = decodedValue;
            return settings;
        }

        public final void serialize(Encoder encoder, Settings settings) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(settings, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // The default of 15 is written only when the format asks for defaults.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || settings.notificationPreferences != 15) {
                compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, settings.notificationPreferences);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Settings) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Settings() {
        // 15 is also the value the deserializer uses for a missing element and the value serialize
        // skips.
        this.notificationPreferences = 15;
    }

    // Leaves notificationPreferences unset; the deserializer fills it in.
    public Settings(int unused) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal exactly when they hold the same notificationPreferences value.
        return (other instanceof Settings) && this.notificationPreferences == ((Settings) other).notificationPreferences;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.notificationPreferences);
    }

    @Override
    public final String toString() {
        return q.o(new StringBuilder("Settings(notificationPreferences="), this.notificationPreferences, ')');
    }
}
