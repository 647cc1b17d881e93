package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.AssignmentStatus;

import kotlinx.serialization.KSerializer;

public final class Assignment$Status$Companion
{

    /**
     * Returns the value held in AssignmentStatus.serializer via getValue(); the cast requires that
     * field to be a Lazy.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AssignmentStatus.serializer).getValue();
    }
}
