/*
 * Runtime-retained annotation holding a required array of strings and a non-ASCII allowance flag
 * that defaults to false.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
