/*
 * Wraps a single url string as a serializable result, read and written as the only element of a
 * one-element descriptor. Decoding tracks whether url was present in a one-bit mask, and the
 * constructor fails when it was not; encoding always writes the string. The static serializer()
 * and Companion.serializer() both lead to the same $serializer.INSTANCE. Equality, hashing and the
 * text form depend on url alone.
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
import plugin.PluginHelpers;
import plugin.PluginSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DownloadResult {

    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<DownloadResult> serializer() {
        return Companion.serializer();
    }

    public final String url;

    // seen is a bit mask of the properties present in the decoded input
    public DownloadResult(String str, int seen) {
        // Bit 1 stands for url. With url absent, seen is 0 and 0 & 1 = 0, so the missing-field
        // helper receives the descriptor, 0 and the required mask 1.
        if (1 != (seen & 1)) {
            PluginHelpers.throwMissingFieldException($serializer.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
        this.url = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DownloadResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((DownloadResult) object).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses url's own hash, so two results that are equal by url always share a hash code.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return q.p(new StringBuilder("DownloadResult(url="), this.url, ')');
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.solletor.elnolix.lectiokit.model.DownloadResult", serializer, 1);
            // url is registered as not optional; the constructor's mask check enforces this at
            // decode time.
            pluginSerialDescriptor.addElement("url", false);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single string serializer for the single element, matching the decodeStringElement
            // and encodeStringElement calls below.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public final DownloadResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String str;
            // Starts at 1 for the sequential path, where the format guarantees that url is
            // present. The other path resets it to 0 and sets the bit only when index 0 arrives.
            int seen = 1;
            if (decodeSequentially) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
            } else {
                str = null;
                seen = 0;
                boolean reading = true;
                // Reads until index -1. A repeated url overwrites the earlier string, and any
                // index other than 0 throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // If the loop ended without index 0, str is null and seen is 0, so the constructor
            // rejects the input before url is assigned.
            return new DownloadResult(str, seen);
        }

        public final void serialize(Encoder encoder, DownloadResult downloadResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(downloadResult, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // url is written unconditionally as element 0.
            beginStructure.encodeStringElement(serialDescriptor, 0, downloadResult.url);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (DownloadResult) object);
        }
    }
}
