/*
 * Runtime-retained annotation holding one string value whose default is empty.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Suffix {
    String value() default "";
}
