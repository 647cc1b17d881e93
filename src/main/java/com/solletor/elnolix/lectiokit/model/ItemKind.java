/*
 * Names the three kinds of homework item, each carrying the string that ItemKindSerializer writes
 * on encode and matches on decode.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.LazyThreadSafetyMode;

import app.session.SerializerFactory;

import kotlinx.serialization.Serializable;

@Serializable(with = ItemKindSerializer.class)
public enum ItemKind {
    TEXT("text"),
    DOCUMENT("document"),
    LINK("link");

    public static final Homework$Item$Kind$Companion Companion = new Homework$Item$Kind$Companion();
    public static final Object cachedSerializer = H5.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18));
    /**
     * Wire form of the kind, written by ItemKindSerializer; it must stay in step with that
     * serializer's decode cases.
     */
    public final String value;

    ItemKind(String value) {
        this.value = value;
    }
}
