/*
 * Enumerates grade terms, each carrying an explicit int value, and names GradeTermSerializer as
 * its kotlinx serializer.
 */
package elnolix.model;

import app.session.SerializerFactory;

import kotlinx.serialization.Serializable;

import com.solletor.elnolix.lectiokit.model.Grade$GradeTerm$Companion;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

@Serializable(with = GradeTermSerializer.class)
public enum GradeTerm {
    FIRST(0),
    SECOND(1),
    YEAR(2),
    EXAM(3);

    public final int value;

    private GradeTerm(int value) {
        this.value = value;
    }

    /**
     * PUBLICATION mode lets racing first callers each run the factory, but all of them see the
     * single value that is published first.
     */
    public static final Grade$GradeTerm$Companion Companion = new Grade$GradeTerm$Companion();
    // Lazily created serializer
    public static final Object serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16));
}
