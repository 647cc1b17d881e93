package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.Priority;

import kotlinx.serialization.KSerializer;

public final class InformationEntry$Priority$Companion {
    /**
     * The f_2 cast throws ClassCastException if Priority.cachedSerializer holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) Priority.cachedSerializer).getValue();
    }
}
