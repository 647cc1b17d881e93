/*
 * Runtime-retained annotation without members, visible to reflection at run time.
 */
package service.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Opaque {}
