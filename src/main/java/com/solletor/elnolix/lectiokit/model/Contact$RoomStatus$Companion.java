package com.solletor.elnolix.lectiokit.model;

import H5.f_2;

import elnolix.model.RoomStatus;

import kotlinx.serialization.KSerializer;

public final class Contact$RoomStatus$Companion {
    public final KSerializer serializer() {
        // Returns the serializer held in RoomStatus's cached delegate rather than building one.
        return (KSerializer) ((f_2) RoomStatus.$cachedSerializer$delegate).getValue();
    }
}
