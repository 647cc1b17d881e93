/*
 * Defines SUBMITTED, PENDING and MISSING with fixed int codes 0, 1 and 2; the annotation makes
 * kotlinx.serialization use AssignmentStatusSerializer for this enum rather than a generated
 * serializer keyed on names.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.Assignment$Status$Companion;

@Serializable(with = AssignmentStatusSerializer.class)
public enum AssignmentStatus {

    SUBMITTED(0),
    PENDING(1),
    MISSING(2);

    public static final Assignment$Status$Companion Companion = new Assignment$Status$Companion();
    public final int code;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12));

    AssignmentStatus(int i) {
        this.code = i;
    }
}
