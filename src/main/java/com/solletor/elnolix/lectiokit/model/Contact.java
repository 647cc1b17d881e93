/*
 * Describes a contact with an id, a title, optional initials, a member type and an optional
 * picture id. It can be used both as an Android Parcelable and through kotlinx.serialization. The
 * serialization path runs through $serializer: deserialize collects the elements and a mask of
 * those present, and the mask-taking constructor rejects input lacking id, title or type. The
 * plain constructor serves callers that build a contact directly and null-checks the same three
 * fields. writeToParcel flattens the fields to five strings and stores the type by its enum
 * constant name.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import elnolix.model.MemberType;
import elnolix.model.MemberTypeSerializer;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.q;

import app.parcelable.ModelCreator;

import lambdas.ModelLambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import u6.C_2;
import u6.b0_2;
import u6.d0_2;
import u6.p0_2;

/**
 * Contact details data model
 */

@Serializable
public final class Contact implements Parcelable {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers ask for it on the class (same as Companion.serializer()). */
    public static KSerializer<Contact> serializer() {
        return Companion.serializer();
    }
    public static final Parcelable.Creator<Contact> CREATOR = new ModelCreator(10);
    public static final ModelLambda LAMBDA = new ModelLambda(1);
    public final String id;
    public final String title;
    public final String initials;
    public final MemberType type;
    public final String pictureId;

    // Deserialization constructor: "seen" flags which fields were present in the input
    public Contact(int seen, String id, String title, String initials, MemberType type, String pictureId) {
        // Required bits are 1 for id, 2 for title and 8 for type, 11 (0xb) in total, while
        // initials (4) and pictureId (16) are optional; a mask of 27 (id, title, type, pictureId)
        // gives 27 & 11 = 11, passes, and leaves initials null.
        if (11 != (seen & 0xb)) {
            b0_2.j($serializer.INSTANCE.getDescriptor(), seen, 11);
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((seen & 4) == 0) {
            this.initials = null;
        } else {
            this.initials = initials;
        }
        this.type = type;
        // Bit 16 for pictureId works like bit 4 for initials above.
        if ((seen & 0x10) == 0) {
            this.pictureId = null;
        } else {
            this.pictureId = pictureId;
        }
    }

    public Contact(String id, String title, String initials, MemberType type, String pictureId) {
        // Only id, title and type are checked; initials and pictureId may be null here too,
        // mirroring the optional serialized elements.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.initials = initials;
        this.type = type;
        this.pictureId = pictureId;
    }

    public String getQualifiedId() {
        // Places the type's code directly in front of the id, with no separator between them.
        return type.code + id;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) o;
        if (!Intrinsics.areEqual(id, contact.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, contact.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(initials, contact.initials)) {
            return false;
        }
        // type is compared by reference, which suffices because it is an enum constant.
        if (type != contact.type) {
            return false;
        }
        if (!Intrinsics.areEqual(pictureId, contact.pictureId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and title are combined first, then initials, type and pictureId are added with
        // multiplier 31, a null initials or pictureId counting as 0, so the hash covers the same
        // fields as equals.
        int result = q.i(id.hashCode() * 31, 31, title);
        result = (result + (initials == null ? 0 : initials.hashCode())) * 31;
        result = (type.hashCode() + result) * 31;
        return result + (pictureId != null ? pictureId.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Five strings go out in a fixed order (id, title, initials, type name, pictureId); a
        // reader must take them back in this order, and initials or pictureId may be written as
        // null.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(initials);
        // The enum is stored by constant name, so reading it back needs a constant with that same
        // name.
        dest.writeString(type.name());
        dest.writeString(pictureId);
    }

    @Override
    public String toString() {
        return q.p(new StringBuilder("Contact(id=").append(id).append(", title=").append(title).append(", initials=")
                .append(initials).append(", type=").append(type).append(", pictureId="), pictureId, ')');
    }

    public static final class $serializer implements C_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            p0_2 stringSerializer = p0_2.a;
            // Positions follow element indices 0 to 4; MemberType goes through
            // MemberTypeSerializer here and in both deserialize and serialize.
            return new KSerializer[]{stringSerializer, stringSerializer, G6.d_2.f0(stringSerializer), MemberTypeSerializer.INSTANCE, G6.d_2.f0(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public Contact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean sequential = composite.decodeSequentially();
            String id = null;
            int seen;
            String title = null;
            String initials = null;
            MemberType type = null;
            String pictureId = null;
            // Sequential mode reads all five elements in order and sets the mask to 31, all five
            // bits.
            if (sequential) {
                id = composite.decodeStringElement(serialDescriptor, 0);
                title = composite.decodeStringElement(serialDescriptor, 1);
                p0_2 stringSerializer = p0_2.a;
                initials = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                type = (MemberType) composite.decodeSerializableElement(serialDescriptor, 3, MemberTypeSerializer.INSTANCE, null);
                pictureId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                seen = 31;
            } else {
                boolean reading = true;
                seen = 0;
                // In indexed mode elements may come in any order, each sets its own bit, a
                // repeated index overwrites the earlier value, and -1 ends the loop.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            // Indices past 4 are not in the descriptor and abort
                                            // decoding.
                                            throw new q6.j_2(index);
                                        }
                                        pictureId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, p0_2.a, pictureId);
                                        seen |= 16;
                                    } else {
                                        type = (MemberType) composite.decodeSerializableElement(serialDescriptor, 3, MemberTypeSerializer.INSTANCE, type);
                                        seen |= 8;
                                    }
                                } else {
                                    initials = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, initials);
                                    seen |= 4;
                                }
                            } else {
                                title = composite.decodeStringElement(serialDescriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            id = composite.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing id,
            // title or type is reported only after the input is consumed.
            composite.endStructure(serialDescriptor);
            return new Contact(seen, id, title, initials, type, pictureId);
        }

        public void serialize(Encoder encoder, Contact contact) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contact, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, contact.id);
            composite.encodeStringElement(serialDescriptor, 1, contact.title);
            // Null initials are left out unless the encoder asks for defaults, and decoding then
            // restores null through the clear bit 4.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || contact.initials != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, p0_2.a, contact.initials);
            }
            // type is required, so it is always written, between the two optional elements.
            composite.encodeSerializableElement(serialDescriptor, 3, MemberTypeSerializer.INSTANCE, contact.type);
            // Same rule for pictureId, tied to bit 16.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || contact.pictureId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, p0_2.a, contact.pictureId);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Contact) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // This block runs when the nested class first loads, so INSTANCE and descriptor are
            // set before any serializer method or the constructor's failure path reads them.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            d0_2 pluginDescriptor = new d0_2("com.solletor.elnolix.lectiokit.model.Contact", serializer, 5);
            pluginDescriptor.m("id", false);
            pluginDescriptor.m("title", false);
            pluginDescriptor.m("initials", true);
            // type is flagged false, matching the constructor's required bits 1, 2 and 8, while
            // initials and pictureId are flagged true.
            pluginDescriptor.m("type", false);
            pluginDescriptor.m("pictureId", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
