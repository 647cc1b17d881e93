/*
 * Returns ActivityType's serializer by forcing the Lazy in ActivityType.serializer and casting its
 * value.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.ActivityType;

import kotlinx.serialization.KSerializer;

public final class Activity$ActivityType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ActivityType.serializer).getValue();
    }
}
