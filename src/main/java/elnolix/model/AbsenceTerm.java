/*
 * Defines the two absence term constants, ACCRUED and YEAR, with int codes 0 and 1 that
 * AbsenceTermSerializer writes and reads as the wire form.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.Absence$Term$Companion;

@Serializable(with = AbsenceTermSerializer.class)
public enum AbsenceTerm {

    ACCRUED(0),
    YEAR(1);

    public static final Absence$Term$Companion Companion = new Absence$Term$Companion();
    public final int code;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(5));

    AbsenceTerm(int i) {
        this.code = i;
    }
}
