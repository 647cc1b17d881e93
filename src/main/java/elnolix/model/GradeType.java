/*
 * Enumerates kinds of grade row, each with an explicit int value from 0 to 4, and names
 * GradeTypeSerializer as its lazily created serializer.
 */
package elnolix.model;

import app.session.SerializerFactory;

import kotlinx.serialization.Serializable;

import com.solletor.elnolix.lectiokit.model.GradeRow$GradeType$Companion;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

@Serializable(with = GradeTypeSerializer.class)
public enum GradeType {
    WRITTEN(0),
    ORAL(1),
    MAJOR_WRITTEN_ASSIGNMENT(2),
    OTHER(3),
    COMBINED(4);

    /**
     * Set per constant in the constructor, so it stays fixed if constants are reordered, unlike
     * ordinal.
     */
    public final int value;

    private GradeType(int value) {
        this.value = value;
    }

    public static final GradeRow$GradeType$Companion Companion = new GradeRow$GradeType$Companion();
    // Lazily created serializer
    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(17));
}
