/*
 * Defines TEACHER, STUDENT and NOONE with fixed int codes 0, 1 and 2; the annotation makes
 * kotlinx.serialization use AwaitingSerializer for this enum instead of a generated one.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.Assignment$Awaiting$Companion;

@Serializable(with = AwaitingSerializer.class)
public enum AssignmentAwaiting {

    TEACHER(0),
    STUDENT(1),
    NOONE(2);

    public static final Assignment$Awaiting$Companion Companion = new Assignment$Awaiting$Companion();
    public final int code;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(11));

    AssignmentAwaiting(int i) {
        this.code = i;
    }
}
