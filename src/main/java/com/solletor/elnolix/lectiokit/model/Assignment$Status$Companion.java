package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.AssignmentStatus;

import kotlinx.serialization.KSerializer;

public final class Assignment$Status$Companion
{

    /**
     * Returns the value held in AssignmentStatus.serializer via getValue(); the cast requires that
     * field to be an f_2.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((f_2) AssignmentStatus.serializer).getValue();
    }
}
