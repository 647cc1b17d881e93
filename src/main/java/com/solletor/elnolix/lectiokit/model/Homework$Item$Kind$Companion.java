package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class Homework$Item$Kind$Companion {
    /**
     * Returns the serializer held in ItemKind.cachedSerializer. The cast requires that field to hold
     * an f_2.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ItemKind.cachedSerializer).getValue();
    }
}
