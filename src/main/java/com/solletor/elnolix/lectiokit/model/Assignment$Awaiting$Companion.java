package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.AssignmentAwaiting;

import kotlinx.serialization.KSerializer;

public final class Assignment$Awaiting$Companion
{

    /**
     * Returns the value held in AssignmentAwaiting.serializer via getValue(); the cast requires
     * that field to be a Lazy.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AssignmentAwaiting.serializer).getValue();
    }
}
