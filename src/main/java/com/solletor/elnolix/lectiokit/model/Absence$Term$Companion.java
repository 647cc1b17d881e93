package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.AbsenceTerm;

import kotlinx.serialization.KSerializer;

/**
 * Reads AbsenceTerm.lazySerializer on each call and casts its value to KSerializer.
 */
public final class Absence$Term$Companion {
    public final KSerializer serializer() {
        return (KSerializer)((f_2)AbsenceTerm.lazySerializer).getValue();
    }
}
