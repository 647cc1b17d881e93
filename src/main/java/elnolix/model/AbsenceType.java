/*
 * Defines the two absence type constants, NORMAL and WRITTEN, each fixed to an int code (0 and 1)
 * that AbsenceTypeSerializer writes and reads instead of the constant's name or ordinal.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.Absence$AbsenceType$Companion;

@Serializable(with = AbsenceTypeSerializer.class)
public enum AbsenceType {

    NORMAL(0),
    WRITTEN(1);

    public static final Absence$AbsenceType$Companion Companion = new Absence$AbsenceType$Companion();

    public final int code;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(4));

    AbsenceType(int i) {
        this.code = i;
    }
}
