package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.ActivityStatus;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held in ActivityStatus.serializer; the cast throws if it holds another
 * type.
 */
public final class Activity$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) ActivityStatus.serializer).getValue();
    }
}
