/*
 * Base for operators that collect an upstream flow, where b chooses per call between collecting
 * straight into the downstream collector and ChannelFlow's own collection. Subclasses supply only
 * collectTo. produceImpl reuses it with a ScopedCollector, so channel production and direct
 * collection share one collection path.
 */
package flow.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelFlowOperator extends ChannelFlow {
    public final j6.h_2 upstream;

    public ChannelFlowOperator(int i, L5.i coroutineContext, i6.a_2 bufferOverflow, j6.h_2 flowSource) {
        super(coroutineContext, i, bufferOverflow);
        this.upstream = flowSource;
    }

    @Override
    public final Object b(j6.i flowCollector, L5.d_2 continuation) {
        Object unit = H5.x_2.a;
        M5.a_2 suspended = M5.a_2.COROUTINE_SUSPENDED;
        Object result;
        // -3 marks an optional channel, which allows collecting without one
        if (this.capacity == -3) {
            L5.i context = continuation.j();
            Boolean bool = Boolean.FALSE;
            Z4.c_2 folder = new Z4.c_2(3);
            L5.i flowContext = this.context;
            L5.i plus;
            // The fold of flowContext, seeded with Boolean.FALSE, decides how the caller's context
            // and the operator's context are merged into plus.
            if (!(Boolean) flowContext.D(bool, folder)) {
                plus = context.p(flowContext);
            } else {
                plus = g6.w_2.i(context, flowContext, false);
            }
            // The merged context equals the caller's, so no context switch is needed and collectTo
            // runs directly in the caller's frame.
            if (Intrinsics.areEqual(plus, context)) {
                result = collectTo(flowCollector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            L5.e_2 key = L5.e_2.p;
            // The element at key L5.e_2.p matches in both contexts, so collection runs under plus
            // through invokeWithContext instead of through super.b.
            if (Intrinsics.areEqual(plus.n(key), context.n(key))) {
                L5.i context2 = continuation.j();
                // ScopedCollector and NoOpCollector pass through as they are; any other collector
                // is wrapped in j6.f_2 with the caller's context.
                j6.i target = !(flowCollector instanceof ScopedCollector) && !(flowCollector instanceof NoOpCollector) ? new j6.f_2(flowCollector, context2) : flowCollector;
                ChannelCollectBlock channelCollectBlock = new ChannelCollectBlock(this, null);
                result = FlowContextUtil.invokeWithContext(plus, target, l6.a_2.m(plus), channelCollectBlock, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
        }
        // This is reached when capacity is not -3 or when neither shortcut applies.
        result = super.b(flowCollector, continuation);
        if (result != suspended) {
            return unit;
        }
        return result;
    }

    public abstract Object collectTo(j6.i flowCollector, L5.d_2 continuation);

    @Override
    public final Object produceImpl(i6.t_2 scope, L5.d_2 continuation) {
        Object collectTo = collectTo(new ScopedCollector(scope), continuation);
        return collectTo != M5.a_2.COROUTINE_SUSPENDED ? H5.x_2.a : collectTo;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
