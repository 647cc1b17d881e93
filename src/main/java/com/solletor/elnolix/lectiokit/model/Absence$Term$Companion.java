package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.AbsenceTerm;

import kotlinx.serialization.KSerializer;

/**
 * Reads AbsenceTerm.serializer on each call and casts its value to KSerializer.
 */
public final class Absence$Term$Companion {
    public final KSerializer serializer() {
        return (KSerializer)((Lazy)AbsenceTerm.serializer).getValue();
    }
}
