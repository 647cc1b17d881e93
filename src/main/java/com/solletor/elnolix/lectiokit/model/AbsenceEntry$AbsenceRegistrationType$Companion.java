package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.AbsenceRegistrationType;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held lazily in AbsenceRegistrationType.serializer, created on first access.
 */
public final class AbsenceEntry$AbsenceRegistrationType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AbsenceRegistrationType.serializer).getValue();
    }
}
