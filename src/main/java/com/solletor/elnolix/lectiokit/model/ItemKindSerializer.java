/*
 * Converts ItemKind to and from a single string: serialize writes the enum's value field, and
 * deserialize maps the three known strings back to constants. The descriptor is a
 * PrimitiveSerialDescriptor named "Homework.Item.Kind", so formats handle a kind as a plain value
 * rather than as a structure.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.jvm.internal.Intrinsics;
import strings.MessageBuilder;

import app.session.LinkOpener;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import descriptors.PrimitiveKind;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ItemKindSerializer implements KSerializer<Object> {
    public static final ItemKindSerializer INSTANCE = new ItemKindSerializer();
    public static final PrimitiveSerialDescriptor descriptor = LinkOpener.primitiveDescriptor("Homework.Item.Kind", PrimitiveKind.j);

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        String strDecodeString = decoder.decodeString();
        switch (strDecodeString) {
            case "text":
                return ItemKind.TEXT;
            case "document":
                return ItemKind.DOCUMENT;
            case "link":
                return ItemKind.LINK;
            default:
                // Any other string ends decoding with this exception, because the match is exact;
                // for example "Text" fails even though "text" is accepted.
                throw new IllegalArgumentException(MessageBuilder.concat("Homework item kind ", strDecodeString, " not supported."));
        }
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails this cast; a null passes the cast and is then rejected by
        // the null check below.
        ItemKind itemKind = (ItemKind) value;
        Intrinsics.checkNotNullParameter(itemKind, "value");
        encoder.encodeString(itemKind.value);
    }
}
