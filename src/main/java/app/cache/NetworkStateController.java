/*
 * One controller class covering five constraint checks, chosen by the type fixed at construction.
 * hasConstraint, isSatisfied and the constructor all switch on that type, so they must be changed
 * together. Types 0, 1 and any value outside 0–3 read the spec flags j.c, j.e or j.f and a Boolean
 * state, while types 2 and 3 compare j.a and read an h_2 state.
 */
package app.cache;


import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import app.network.h_2;

import f1.o_2;

public final class NetworkStateController extends BaseConstraintController {
    /**
     * Type 2 or 3 gives 7, type 4 gives 9 and other types give 6; the secondary constructor sets
     * 5.
     */
    public final int constraintId;
    public final int type;

    // The type selects which constraint of the work spec this controller checks.
    @Override
    public final boolean hasConstraint(o_2 workSpec) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.j.c;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.j.e;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.j.a == 2;
            case 3: {
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                int result = workSpec.j.a;
                // Type 3 matches a j.a of 3 on any API level, and 6 only on API 30 and later, so
                // on API 29 a spec with 6 returns false.
                return result == 3 || Build.VERSION.SDK_INT >= 30 && result == 6;
            }
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.j.f;
        }
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        switch (this.type) {
            case 0:
                // For Boolean states, false means constrained, and a null state throws
                // NullPointerException on unboxing.
                return !((Boolean) obj);
            case 1:
                return !((Boolean) obj);
            case 2: {
                h_2 state = (h_2) obj;
                Intrinsics.checkNotNullParameter(state, "value");
                return !state.a || !state.b;
            }
            case 3: {
                h_2 state = (h_2) obj;
                Intrinsics.checkNotNullParameter(state, "value");
                // Unlike type 2, c must be true here: a=true, c=false gives false, and a=false
                // gives true either way.
                return !state.a || state.c;
            }
            default:
                return !((Boolean) obj);
        }
    }

    // Primary constructor
    public NetworkStateController(d1.f_2 tracker, int type) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.type = type;
        switch (type) {
            case 2:
                this.constraintId = 7;
                break;
            case 3:
                this.constraintId = 7;
                break;
            case 4:
                this.constraintId = 9;
                break;
            default:
                this.constraintId = 6;
                break;
        }
    }

    // Secondary constructor, always of type 1
    public NetworkStateController(d1.a_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.type = 1;
        // Id 5 differs from the 6 that type 1 gets through the primary constructor, which also
        // takes a different tracker class.
        this.constraintId = 5;
    }
}
