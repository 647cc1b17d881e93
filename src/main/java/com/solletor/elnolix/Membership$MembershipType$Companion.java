package com.solletor.elnolix;

import H5.f_2;

import app.session.MembershipType;

import kotlinx.serialization.KSerializer;

/**
 * Yields the serializer held in MembershipType.serializer, through getValue.
 */
public final class Membership$MembershipType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) MembershipType.serializer).getValue();
    }
}
