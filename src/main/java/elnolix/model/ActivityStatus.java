/*
 * Defines NORMAL, CANCELLED and CHANGED without a stored code; ActivityStatusSerializer derives
 * the wire int from declaration order, so the order of these constants is part of the serialized
 * format.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.Activity$Status$Companion;

@Serializable(with = ActivityStatusSerializer.class)
public enum ActivityStatus {

    NORMAL,
    CANCELLED,
    CHANGED;

    public static final Activity$Status$Companion Companion = new Activity$Status$Companion();

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(9));

    ActivityStatus() {
    }
}
