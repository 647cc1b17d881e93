/*
 * Runtime-retained annotation with one string value defaulting to the empty string.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Hint {
    String value() default "";
}
