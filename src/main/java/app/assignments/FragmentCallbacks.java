/*
 * Groups three unrelated two-argument callbacks chosen by caseIndex, with owner cast to the type
 * each branch needs. Index 0 formats a plural count for an assignment row. Index 1 handles a login
 * result Bundle by starting login from its cookie. Any other index is one step of a fold over a
 * flow's emission context, which checks each element against the collector's context. An owner of
 * the wrong type for the index throws ClassCastException.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.solletor.elnolix.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import app.session2.Cookies;

public final class FragmentCallbacks implements Function2 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: AssignmentViewHolder for 0, LoginFragment for 1, and
     * SafeCollector otherwise.
     */
    public final Object owner;

    public FragmentCallbacks(int i, Object obj) {
        this.caseIndex = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                int pluralsId = ((Integer) obj).intValue();
                long amount = ((Long) obj2).longValue();
                AssignmentViewHolder assignmentViewHolder = (AssignmentViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(assignmentViewHolder, "this$0");
                // The long is narrowed to int for both the plural choice and the formatted
                // argument, so values outside the int range wrap.
                int quantity = (int) amount;
                return assignmentViewHolder.itemView.getResources().getQuantityString(pluralsId, quantity, Integer.valueOf(quantity));
            case 1:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                LoginFragment loginFragment = (LoginFragment) this.owner;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // If the bundle has no cookie string, nothing happens and no login is started.
                String string = bundle.getString("cookie");
                if (string != null) {
                    loginFragment.startLogin(new Cookies(string));
                }
                return Unit.INSTANCE;
            default:
                // The running count carried through the fold; each matching element adds one.
                int elementCount = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                SafeCollector safeCollector = (SafeCollector) this.owner;
                CoroutineContext.Element element2 = safeCollector.collectContext.get(key);
                int result;
                // For the Job element, the emitting job must be the collecting job itself or
                // descend from it only through scope coroutines.
                if (key == Job.Key) {
                    Job job = (Job) element2;
                    Job job2 = (Job) element;
                    // Walk up from the emitting job through scope coroutines until the collecting job is reached
                    while (true) {
                        Job parent = null;
                        if (job2 == null) {
                            break;
                        }
                        // The walk stops at the collector's job or at the first job that is not a
                        // scope coroutine. A missing parent handle ends the walk with null.
                        if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job2;
                        ChildHandle childHandle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                        if (childHandle != null) {
                            parent = childHandle.getParent();
                        }
                        job2 = parent;
                    }
                    // For example, an emission from a job launched inside the flow body climbs to
                    // a job that is neither a scope coroutine nor the collector's, so it throws
                    // here.
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + job2 + ", expected child of " + job
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The count increases only when the collector's context has a Job of its own.
                    result = job != null ? elementCount + 1 : elementCount;
                } else {
                    // Any other element must be the very same instance in both contexts; otherwise
                    // the result drops to Integer.MIN_VALUE.
                    result = element != element2 ? Integer.MIN_VALUE : elementCount + 1;
                }
                return Integer.valueOf(result);
        }
    }
}
