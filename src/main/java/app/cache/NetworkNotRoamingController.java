/*
 * Controller for work specs whose j.a is 4, reporting constraint id 7, the same id
 * NetworkMeteredController uses; the tracker's value must be an h_2.
 */
package app.cache;


import kotlin.jvm.internal.Intrinsics;
import W0.v_2;

import app.network.h_2;

import f1.o_2;

public final class NetworkNotRoamingController extends BaseConstraintController {
    public final int constraintId = 7;

    @Override
    public final boolean hasConstraint(o_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // A value of 5 belongs to NetworkMeteredController instead.
        return workSpec.j.a == 4;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object value) {
        // A tracker value of any other type makes this cast throw ClassCastException.
        h_2 value2 = (h_2) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        // True when a or d is false: a=false gives true whatever d is; a=true, d=true gives false.
        return !value2.a || !value2.d;
    }

    public NetworkNotRoamingController(d1.f_2 stateProvider) {
        super(stateProvider);
        Intrinsics.checkNotNullParameter(stateProvider, "tracker");
    }

    static {
        Intrinsics.checkNotNullExpressionValue(v_2.f("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }
}
