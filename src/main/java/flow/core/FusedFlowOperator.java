/*
 * Operator with no transform of its own: collectTo hands the downstream collector straight to
 * upstream.b, and fuse rebuilds the operator with new settings over the same upstream.
 */
package flow.core;

public final class FusedFlowOperator extends ChannelFlowOperator {
    @Override
    public final ChannelFlow fuse(L5.i coroutineContext, int i, i6.a_2 bufferOverflow) {
        return new FusedFlowOperator(i, coroutineContext, bufferOverflow, this.upstream);
    }

    @Override
    public final j6.h_2 getUpstream() {
        return this.upstream;
    }

    @Override
    public final Object collectTo(j6.i flowCollector, L5.d_2 continuation) {
        Object collect = this.upstream.b(flowCollector, continuation);
        // Any result other than the suspension marker becomes H5.x_2.a, so callers only need to
        // test for suspension.
        return collect == M5.a_2.COROUTINE_SUSPENDED ? collect : H5.x_2.a;
    }

    public FusedFlowOperator(int i, L5.i coroutineContext, i6.a_2 bufferOverflow, j6.h_2 flowSource) {
        super(i, coroutineContext, bufferOverflow, flowSource);
    }
}
