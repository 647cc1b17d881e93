/*
 * Returns ActivityStatus's serializer by forcing the Lazy in ActivityStatus.serializer and casting
 * its value.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.ActivityStatus;

import kotlinx.serialization.KSerializer;

public final class Activity$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ActivityStatus.serializer).getValue();
    }
}
