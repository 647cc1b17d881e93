/*
 * Contract for controllers that test work specs against one constraint and track changes to it.
 */
package app.cache;

import f1.o_2;

public interface ConstraintController {
    j6.c_2 track(W0.d_2 constraints);
    boolean hasConstraint(o_2 workSpec);
    boolean isConstrained(o_2 workSpec);
}
