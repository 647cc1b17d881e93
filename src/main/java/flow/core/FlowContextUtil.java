/*
 * Shared marker tokens and an empty continuation array, plus invokeWithContext, which runs a
 * two-argument block with a ContinuationWithContext carrying the given context.
 */
package flow.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class FlowContextUtil {
    public static final F4.d_2 uninitializedToken = new F4.d_2(5, "UNINITIALIZED", false);
    public static final L5.d_2[] emptyContinuations = new L5.d_2[0];
    public static final F4.d_2 nullToken = new F4.d_2(5, "NULL", false);

    public static final Object invokeWithContext(L5.i coroutineContext, Object obj, Object obj2, kotlin.jvm.functions.Function2 block, L5.d_2 continuation) {
        // The value from l6.a_2.n is handed to l6.a_2.i in finally, so that call runs whether the
        // block returns, suspends or throws.
        Object updateThreadContext = l6.a_2.n(coroutineContext, obj2);
        Object result;
        try {
            ContinuationWithContext continuationWithContext = new ContinuationWithContext(continuation, coroutineContext);
            // N5.a_2 blocks are called directly through b; any other block goes through K4.B_2.N.
            if (!(block instanceof N5.a_2)) {
                result = K4.B_2.N(block, obj, continuationWithContext);
            } else {
                V5.v_2.b(2, block);
                result = block.b(obj, continuationWithContext);
            }
        } finally {
            l6.a_2.i(coroutineContext, updateThreadContext);
        }
        if (result == M5.a_2.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
