package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.GradeType;

import kotlinx.serialization.KSerializer;

public final class GradeRow$GradeType$Companion {
    /**
     * Returns the serializer held in GradeType.serializer. The cast requires that field to
     * hold a Lazy.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) GradeType.serializer).getValue();
    }
}
