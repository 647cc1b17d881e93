package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands for Firebase's UiThread qualifier (com.google.firebase.annotations.concurrent): the UI executor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface UiQualifier {
}
