/*
 * Defines LOW, MEDIUM and HIGH with fixed int codes 0, 1 and 2 that PrioritySerializer writes and
 * reads; the codes, not the declaration order, are the serialized form.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.InformationEntry$Priority$Companion;

@Serializable(with = PrioritySerializer.class)
public enum Priority {

    LOW(0),
    MEDIUM(1),
    HIGH(2);

    public static final InformationEntry$Priority$Companion Companion = new InformationEntry$Priority$Companion();
    public final int code;

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19));

    Priority(int i) {
        this.code = i;
    }
}
