/*
 * Runtime-retained annotation with a required string value plus a flag allowing non-ASCII values,
 * off by default.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValue {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
