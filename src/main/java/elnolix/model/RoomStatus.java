/*
 * Enumerates whether a room is free or in use, with explicit int values 0 and 1 that
 * RoomStatusSerializer writes and accepts back.
 */
package elnolix.model;

import app.session.SerializerFactory;

import kotlinx.serialization.Serializable;

import com.solletor.elnolix.lectiokit.model.Contact$RoomStatus$Companion;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

@Serializable(with = RoomStatusSerializer.class)
public enum RoomStatus {
    AVAILABLE(0),
    OCCUPIED(1);

    /**
     * Written as is by the serializer, so changing a value breaks reading data stored with the old
     * one.
     */
    public final int value;

    private RoomStatus(int value) {
        this.value = value;
    }

    public static final Contact$RoomStatus$Companion Companion = new Contact$RoomStatus$Companion();
    // Lazily created serializer
    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(14));
}
