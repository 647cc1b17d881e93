package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands for Firebase's Lightweight qualifier (com.google.firebase.annotations.concurrent): the lightweight executor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightQualifier {
}
