package app.session;

import kotlinx.serialization.KSerializer;

import app.viewmodel.FlowCollector;
import app.viewmodel.FlowSource;
import base.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import preferences.PreferenceKey;

/**
 * Wraps an upstream flow so that each item passes through a DecodingFlowCollector before reaching
 * the downstream collector.
 */
public final class DecodingFlow implements app.viewmodel.FlowSource {
    public final FlowSource upstream;
    public final PreferenceKey key;
    public final UserCache config;
    public final KSerializer serializer;

    public DecodingFlow(FlowSource flow, PreferenceKey preferenceKey, UserCache policy, KSerializer kSerializer) {
        this.upstream = flow;
        this.key = preferenceKey;
        this.config = policy;
        this.serializer = kSerializer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new decoding collector is built for each collect call, so separate collectors share no
        // decoding state.
        DecodingFlowCollector decodingFlowCollector = new DecodingFlowCollector(flowCollector, this.key, this.config, this.serializer);
        Object collect = this.upstream.collect(decodingFlowCollector, continuation);
        // The suspend marker must pass through unchanged. Any completed result is reported as
        // Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
