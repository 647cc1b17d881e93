/*
 * Abstract base for controllers that decide whether a work spec is held back by one constraint,
 * using a tracker fixed at construction. Subclasses supply hasConstraint, isSatisfied and the
 * constraint id, and track wraps a CacheRefreshCoroutine bound to this controller in a j6.c_2.
 */
package app.cache;


import kotlin.jvm.internal.Intrinsics;
import f1.o_2;

public abstract class BaseConstraintController implements ConstraintController {
    public final d1.f_2 tracker;

    public BaseConstraintController(d1.f_2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public final boolean isConstrained(o_2 workSpec) {
        // The tracker is queried only when the spec has this constraint, and isSatisfied returning
        // true is what marks the work as constrained.
        return this.hasConstraint(workSpec) && this.isSatisfied(this.tracker.a());
    }

    public abstract boolean isSatisfied(Object state);

    public abstract int getConstraintId();

    @Override
    public final j6.c_2 track(W0.d_2 constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");

        CacheRefreshCoroutine cacheRefreshCoroutine = new CacheRefreshCoroutine(this, null);
        // -2: default buffered channel capacity
        return new j6.c_2(cacheRefreshCoroutine, L5.j_2.p, -2, i6.a_2.SUSPEND);
    }
}
