package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.Priority;

import kotlinx.serialization.KSerializer;

public final class InformationEntry$Priority$Companion {
    /**
     * The Lazy cast throws ClassCastException if Priority.serializer holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Priority.serializer).getValue();
    }
}
