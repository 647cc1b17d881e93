package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.AbsenceType;

import kotlinx.serialization.KSerializer;

/**
 * Reads AbsenceType.lazySerializer on each call and casts its value to KSerializer.
 */
public final class Absence$AbsenceType$Companion {
    public final KSerializer serializer() {
        return (KSerializer)((f_2)AbsenceType.lazySerializer).getValue();
    }
}
