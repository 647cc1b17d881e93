package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.AbsenceRegistrationReason;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held lazily in AbsenceRegistrationReason.serializer, created on first access.
 */
public final class AbsenceRegistration$Reason$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AbsenceRegistrationReason.serializer).getValue();
    }
}
