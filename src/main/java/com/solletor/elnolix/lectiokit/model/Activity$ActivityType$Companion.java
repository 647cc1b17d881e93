package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.ActivityType;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held in ActivityType.serializer; the cast throws if it holds another
 * type.
 */
public final class Activity$ActivityType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) ActivityType.serializer).getValue();
    }
}
