package elnolix.model;

import app.session.SerializerFactory;

import annotations.Serializable2;

import com.solletor.elnolix.lectiokit.model.Contact$RoomStatus$Companion;

import runtime.ResultKt;

import runtime.LazyThreadSafetyMode;

@Serializable2(with = RoomStatusSerializer.class)
public enum RoomStatus {
    AVAILABLE(0),
    OCCUPIED(1);

    /**
     * Number written by RoomStatusSerializer. Its decoder checks the literals 0 and 1, so changing
     * a value here breaks the round trip.
     */
    public final int value;

    private RoomStatus(int value) {
        this.value = value;
    }

    public static final Contact$RoomStatus$Companion Companion = new Contact$RoomStatus$Companion();
    // Lazily created serializer
    public static final Object serializer = ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(14));
}
