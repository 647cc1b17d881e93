/*
 * Collector built by ChannelFlowOperator.produceImpl. e passes each value to f on the s member of
 * the scope cast to i6.s_2, and reports suspension unchanged.
 */
package flow.core;

public final class ScopedCollector implements j6.i {
    public final i6.t_2 source;

    public ScopedCollector(i6.t_2 scope) {
        this.source = scope;
    }

    @Override
    public final Object e(Object obj, L5.d_2 continuation) {
        Object result = ((i6.s_2) this.source).s.f(continuation, obj);
        return result == M5.a_2.COROUTINE_SUSPENDED ? result : H5.x_2.a;
    }
}
