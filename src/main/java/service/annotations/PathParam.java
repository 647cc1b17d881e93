/*
 * Runtime-retained annotation with a required string value and an encoded flag, false by default.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PathParam {
    boolean encoded() default false;

    String value();
}
