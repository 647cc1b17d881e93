/*
 * Lists the reasons an absence registration can carry, each tied to a fixed int code from 0 to 4
 * that AbsenceRegistrationReasonSerializer writes and reads in place of the constant's name or
 * position.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.AbsenceRegistration$Reason$Companion;

@Serializable(with = AbsenceRegistrationReasonSerializer.class)
public enum AbsenceRegistrationReason {

    /**
     * Other than the following.
     */
    OTHER(0),
    LATE(1),
    SCHOOL_RELATED_ACTIVITY(2),
    PRIVATE_CIRCUMSTANCES(3),
    /**
     * Illness absence.
     */
    ILLNESS(4);

    public static final AbsenceRegistration$Reason$Companion Companion = new AbsenceRegistration$Reason$Companion();
    /**
     * Wire value for the constant; the serializer's decode switch must list the same number for
     * each constant, or a round trip returns a different reason.
     */
    public final int code;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(7));

    AbsenceRegistrationReason(int i) {
        this.code = i;
    }
}
