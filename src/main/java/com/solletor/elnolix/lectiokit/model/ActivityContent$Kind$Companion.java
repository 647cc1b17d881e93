package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.ActivityContentKind;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer held in ActivityContentKind.cachedSerializer rather than building one per
 * call.
 */
public final class ActivityContent$Kind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) ActivityContentKind.cachedSerializer).getValue();
    }
}
