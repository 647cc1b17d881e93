package injection;

import com.google.firebase.components.Qualified;

import java.lang.annotation.Annotation;

/** Stands for Firebase's Qualified (com.google.firebase.components): a type under a qualifier. */
public final class QualifiedKey {
    public final Qualified qualified;

    public QualifiedKey(Class<? extends Annotation> qualifier, Class type) {
        this.qualified = Qualified.qualified(qualifier, type);
    }
}
