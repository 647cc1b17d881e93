/*
 * Runtime-retained annotation with an encoded flag that is false when omitted.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Escaped {
    boolean encoded() default false;
}
