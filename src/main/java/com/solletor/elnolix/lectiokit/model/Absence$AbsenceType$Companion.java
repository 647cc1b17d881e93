package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.AbsenceType;

import kotlinx.serialization.KSerializer;

/**
 * Reads AbsenceType.serializer on each call and casts its value to KSerializer.
 */
public final class Absence$AbsenceType$Companion {
    public final KSerializer serializer() {
        return (KSerializer)((Lazy)AbsenceType.serializer).getValue();
    }
}
