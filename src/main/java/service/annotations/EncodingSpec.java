/*
 * Runtime-retained annotation naming an encoding, which is binary unless set otherwise.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingSpec {
    String encoding() default "binary";
}
