package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands for Firebase's Background qualifier (com.google.firebase.annotations.concurrent): the background executor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
