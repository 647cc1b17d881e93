/*
 * Holds one shared INSTANCE and a serializer kept in a kotlin Lazy, set up in the static block
 * from a SerializerFactory; serializer() casts lazySerializer to Lazy and returns its value.
 */
package com.solletor.elnolix.lectiokit;

import kotlin.Lazy;
import H5.g_2;

import app.session.SerializerFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Nothing {
    public static final Nothing INSTANCE = new Nothing();
    public static final Object lazySerializer;

    public static KSerializer<Nothing> serializer() {
        return (KSerializer)((Lazy)lazySerializer).getValue();
    }

    static {
        lazySerializer = H5.a_2.c(g_2.PUBLICATION, new SerializerFactory(3));
    }
}
