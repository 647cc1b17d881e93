/*
 * Wraps one context object i and returns it from m(). On close it looks up the element stored
 * under s_2.q and, if one is there, calls a(null) on it; when none is present, closing does
 * nothing.
 */
package core.scope;

import kotlin.jvm.internal.Intrinsics;
import L5.i;


import g6.W_2;
import g6.s_2;
import g6.u_2;

public final class ContextScope implements AutoCloseable, u_2 {
    public final i context;

    public ContextScope(i context) {
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.context = context;
    }

    @Override
    public final void close() {
        // Cancel the job held in the context, if there is one
        W_2 job = (W_2) context.n(s_2.q);
        if (job != null) {
            job.a(null);
        }
    }

    @Override
    public final i m() {
        return context;
    }
}
