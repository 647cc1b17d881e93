/*
 * Carries two lists of string ids and an int preference value, all required, and converts them to
 * and from kotlinx.serialization formats through the nested $serializer. List elements go through
 * the static serializers array, which deserialize, serialize and childSerializers all index by
 * element position. Decoding records each element that arrives in a bit mask, and the mask
 * constructor accepts only a mask with all three bits set, so any missing field fails. The direct
 * constructor checks both lists for null but not their contents.
 */
package com.solletor.elnolix.backend;


import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.q;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

import u6.b0_2;
import u6.c_2;

@Serializable
public final class UpdateNotificationSubscriptionRequest {
    public static final Companion Companion = new Companion();

    /**
     * One slot per descriptor element, indexed 0 to 2: slots 0 and 1 handle holdIds and groupIds,
     * and slot 2 is null because notifPreferences goes through IntSerializer directly.
     */
    public static final KSerializer[] serializers = {new c_2(StringSerializer.INSTANCE, 0), new c_2(StringSerializer.INSTANCE, 0), null};

    /**
     * Raw List; its elements are written and read with serializers[0], which is built on
     * StringSerializer.
     */
    public final List holdIds;

    public final List groupIds;

    public final int notifPreferences;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public UpdateNotificationSubscriptionRequest(int seen, List holdIds, List groupIds, int notifPreferences) {
        // All three elements are required, so the mask must be 7 (bits 1, 2 and 4); for example,
        // input missing notifPreferences gives 3, and since 3 & 7 is not 7, construction stops at
        // the throw.
        if (7 != (seen & 7)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 7);
            throw null;
        }
        this.holdIds = holdIds;
        this.groupIds = groupIds;
        this.notifPreferences = notifPreferences;
    }

    /**
     * Argument order differs from field order: the int comes first here, but last in the mask
     * constructor and in the serialized form.
     */
    public UpdateNotificationSubscriptionRequest(int notifPreferences, List holdIds, List groupIds) {
        Intrinsics.checkNotNullParameter(holdIds, "holdIds");
        Intrinsics.checkNotNullParameter(groupIds, "groupIds");
        this.holdIds = holdIds;
        this.groupIds = groupIds;
        this.notifPreferences = notifPreferences;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotificationSubscriptionRequest)) {
            return false;
        }
        UpdateNotificationSubscriptionRequest updateNotificationSubscriptionRequest = (UpdateNotificationSubscriptionRequest) obj;
        if (!Intrinsics.areEqual(this.holdIds, updateNotificationSubscriptionRequest.holdIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupIds, updateNotificationSubscriptionRequest.groupIds)) {
            return false;
        }
        return this.notifPreferences == updateNotificationSubscriptionRequest.notifPreferences;
    }

    @Override
    public final int hashCode() {
        // Combines holdIds, groupIds and notifPreferences with multiplier 31; by the List
        // contract, lists hash by their contents, so requests with equal lists hash alike.
        return Integer.hashCode(this.notifPreferences) + ((this.groupIds.hashCode() + (this.holdIds.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateNotificationSubscriptionRequest(holdIds=");
        sb.append(this.holdIds);
        sb.append(", groupIds=");
        sb.append(this.groupIds);
        sb.append(", notifPreferences=");
        return q.o(sb, this.notifPreferences, ')');
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, none of them optional, so every one must appear in decoded input.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solletor.elnolix.backend.UpdateNotificationSubscriptionRequest", INSTANCE, 3);
            pluginSerialDescriptor.addElement("holdIds", false);
            pluginSerialDescriptor.addElement("groupIds", false);
            pluginSerialDescriptor.addElement("notifPreferences", false);
            descriptor = pluginSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final UpdateNotificationSubscriptionRequest deserialize(Decoder decoder) {
            List list;
            List list2;
            int i;
            int i2 = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // The same shared array as the serializers field, indexed by element position.
            KSerializer[] kSerializerArr = UpdateNotificationSubscriptionRequest.serializers;
            // Sequential decoders give all elements in order, so the mask is set straight to 7
            // without tracking each one.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                List list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                List list4 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                list = list3;
                i = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                list2 = list4;
                i2 = 7;
            } else {
                int i3 = 0;
                List list5 = null;
                List list6 = null;
                boolean z = true;
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    // An index of -1 means no elements remain and ends the loop.
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        // The list decoded so far is passed back as the previous value in case
                        // holdIds appears again.
                        list5 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list5);
                        i2 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        list6 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], list6);
                        i2 |= 2;
                    } else {
                        // Any index other than 0, 1 or 2 is rejected.
                        if (iDecodeElementIndex != 2) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        i3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                        i2 |= 4;
                    }
                }
                list = list5;
                list2 = list6;
                i = i3;
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The constructor checks i2 before it assigns anything, so a list that never arrived
            // cannot reach the fields as null.
            return new UpdateNotificationSubscriptionRequest(i2, list, list2, i);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = UpdateNotificationSubscriptionRequest.serializers;
            // Index order 0 to 2 matches the descriptor: both list serializers from the shared
            // array, then the int serializer.
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1], IntSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, UpdateNotificationSubscriptionRequest updateNotificationSubscriptionRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(updateNotificationSubscriptionRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = UpdateNotificationSubscriptionRequest.serializers;
            // All three elements are always written in index order; none is optional, so there is
            // no default check like the one optional fields get.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], updateNotificationSubscriptionRequest.holdIds);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], updateNotificationSubscriptionRequest.groupIds);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, updateNotificationSubscriptionRequest.notifPreferences);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts and delegates; a wrong argument type fails with
            // ClassCastException.
            serialize(encoder, (UpdateNotificationSubscriptionRequest) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }
}
