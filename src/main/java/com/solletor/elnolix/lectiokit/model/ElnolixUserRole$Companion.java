package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.UserRole;

import kotlinx.serialization.KSerializer;

public final class ElnolixUserRole$Companion {
    /**
     * The f_2 cast throws ClassCastException if UserRole.cachedSerializer holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) UserRole.cachedSerializer).getValue();
    }
}
