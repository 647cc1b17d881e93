/*
 * Runtime-retained annotation with a single optional string value, empty by default.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Summary {
    String value() default "";
}
