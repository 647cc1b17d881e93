/*
 * Defines six activity kinds with no stored code; ActivityTypeSerializer writes each constant's
 * position, 0 for LESSON_OR_OTHER_ACTIVITY up to 5 for SCHEDULE_NOTE, so reordering or inserting
 * constants changes what is sent and read.
 */
package elnolix.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.session.SerializerFactory;

import com.solletor.elnolix.lectiokit.model.Activity$ActivityType$Companion;

@Serializable(with = ActivityTypeSerializer.class)
public enum ActivityType {

    LESSON_OR_OTHER_ACTIVITY,
    CONSULTATION,
    EXAM,
    EXTERNAL_EXAM,
    PRIVATE_APPOINTMENT,
    SCHEDULE_NOTE;

    public static final Activity$ActivityType$Companion Companion = new Activity$ActivityType$Companion();

    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8));

    ActivityType() {
    }
}
