package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.ActivityContentKind;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held in ActivityContentKind.serializer rather than building one per
 * call.
 */
public final class ActivityContent$Kind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ActivityContentKind.serializer).getValue();
    }
}
