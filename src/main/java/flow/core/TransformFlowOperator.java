/*
 * Operator that runs its transform block over the upstream. collectTo hands a ScopeCollectBlock
 * holding this operator and the downstream collector to g6.w_2.f, and maps any result that is not
 * the suspension marker to H5.x_2.a.
 */
package flow.core;

public final class TransformFlowOperator extends ChannelFlowOperator {
    public final N5.i transform;

    /**
     * The block must be both kotlin.jvm.functions.Function3 and N5.i. Otherwise this cast throws ClassCastException.
     */
    public TransformFlowOperator(kotlin.jvm.functions.Function3 block, j6.h_2 flowSource, L5.i coroutineContext, int i, i6.a_2 bufferOverflow) {
        super(i, coroutineContext, bufferOverflow, flowSource);
        this.transform = (N5.i) block;
    }

    @Override
    public final ChannelFlow fuse(L5.i coroutineContext, int i, i6.a_2 bufferOverflow) {
        // Fusing keeps the same block and upstream. The cast back succeeds because the constructor
        // only keeps blocks that are both types.
        return new TransformFlowOperator((kotlin.jvm.functions.Function3) this.transform, this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collectTo(j6.i flowCollector, L5.d_2 continuation) {
        Object coroutineScope = g6.w_2.f(new ScopeCollectBlock(this, flowCollector, null), continuation);
        return coroutineScope == M5.a_2.COROUTINE_SUSPENDED ? coroutineScope : H5.x_2.a;
    }
}
