/*
 * Returns MembershipType's serializer, created on first call by the shared lazy delegate and
 * reused afterwards.
 */
package com.solletor.elnolix;

import kotlin.Lazy;

import app.session.MembershipType;

import kotlinx.serialization.KSerializer;

public final class Membership$MembershipType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MembershipType.serializer$delegate).getValue();
    }
}
