package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import kotlinx.serialization.KSerializer;

public final class Homework$Item$Kind$Companion {
    /**
     * Returns the serializer held in ItemKind.lazySerializer. The cast requires that field to hold
     * an f_2.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) ItemKind.lazySerializer).getValue();
    }
}
