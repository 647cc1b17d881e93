/*
 * Runtime-retained annotation with an encoding defaulting to binary and a value defaulting to
 * empty.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Payload {
    String encoding() default "binary";

    String value() default "";
}
