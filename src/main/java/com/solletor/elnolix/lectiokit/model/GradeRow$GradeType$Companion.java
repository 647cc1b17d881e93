package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.GradeType;

import kotlinx.serialization.KSerializer;

public final class GradeRow$GradeType$Companion {
    /**
     * Returns the serializer held in GradeType.lazySerializer. The cast requires that field to
     * hold an f_2.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) GradeType.lazySerializer).getValue();
    }
}
