package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.UserRole;

import kotlinx.serialization.KSerializer;

public final class ElnolixUserRole$Companion {
    /**
     * The Lazy cast throws ClassCastException if UserRole.serializer holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) UserRole.serializer).getValue();
    }
}
