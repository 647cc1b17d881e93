/*
 * Runtime-retained annotation with no members, so only its presence can be checked.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Flagged {}
