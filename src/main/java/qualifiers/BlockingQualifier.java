package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands for Firebase's Blocking qualifier (com.google.firebase.annotations.concurrent): the blocking executor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
