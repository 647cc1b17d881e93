/*
 * Runtime-retained annotation requiring a string value, with an encoded flag that defaults to
 * false.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {
    boolean encoded() default false;

    String value();
}
