/*
 * Hands out GradeTerm's serializer from its Lazy holder, built on first request and reused
 * afterwards.
 */
package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.GradeTerm;

import kotlinx.serialization.KSerializer;

public final class Grade$GradeTerm$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) GradeTerm.serializer).getValue();
    }
}
