/*
 * Defines STUDENT and TEACHER with int codes 1 and 2; there is no constant for 0, so
 * UserRoleSerializer rejects a zero code on decode.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.ElnolixUserRole$Companion;

@Serializable(with = UserRoleSerializer.class)
public enum UserRole {

    STUDENT(1),
    TEACHER(2);

    public static final ElnolixUserRole$Companion Companion = new ElnolixUserRole$Companion();
    public final int code;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(20));

    UserRole(int i) {
        this.code = i;
    }
}
