/*
 * Runtime-retained annotation with a single encoded flag defaulting to false.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RawFlag {
    boolean encoded() default false;
}
