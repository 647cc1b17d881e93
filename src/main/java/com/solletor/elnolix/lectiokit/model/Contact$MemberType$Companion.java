package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.MemberType;

import kotlinx.serialization.KSerializer;

/**
 * Returns the MemberType serializer by forcing the Lazy held in MemberType.serializer and casting
 * its value.
 */
public final class Contact$MemberType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MemberType.serializer).getValue();
    }
}
