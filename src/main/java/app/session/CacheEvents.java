/*
 * Process-wide event channel: a shared flow with no replay and no buffer, so emitted values reach
 * only collectors subscribed at that moment.
 */
package app.session;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class CacheEvents {
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public static void emit(Object value) {
        g6.w_2.r(g6.O_2.p, null, null, new ValueWriter(value, null), 3);
    }
}
