package com.solletor.elnolix.lectiokit.model;

import kotlin.Lazy;

import elnolix.model.RoomStatus;

import kotlinx.serialization.KSerializer;

/**
 * Returns the RoomStatus serializer by forcing the Lazy held in RoomStatus.serializer and casting
 * its value.
 */
public final class Contact$RoomStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RoomStatus.serializer).getValue();
    }
}
