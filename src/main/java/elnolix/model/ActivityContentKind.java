/*
 * Defines HOMEWORK and ADDITIONAL_CONTENT with fixed int codes 0 and 1, which
 * ActivityContentKindSerializer writes and reads.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.ActivityContent$Kind$Companion;

@Serializable(with = ActivityContentKindSerializer.class)
public enum ActivityContentKind {

    HOMEWORK(0),
    ADDITIONAL_CONTENT(1);

    public static final ActivityContent$Kind$Companion Companion = new ActivityContent$Kind$Companion();
    public final int code;

    /**
     * Created on first access; PUBLICATION mode lets racing threads each run the initializer but
     * publishes only one result.
     */
    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(10));

    ActivityContentKind(int i) {
        this.code = i;
    }
}
