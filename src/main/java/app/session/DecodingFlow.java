/*
 * Wraps an upstream flow so that every collector is fed through a DecodingFlowCollector built from
 * the stored preference key, user cache policy and serializer. Nothing runs until collect is
 * called, and each collect creates its own DecodingFlowCollector.
 */
package app.session;

import kotlinx.serialization.KSerializer;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DecodingFlow implements Flow {
    public final Flow upstream;
    public final Preferences.Key key;
    public final UserCache config;
    public final KSerializer serializer;

    public DecodingFlow(Flow flow, Preferences.Key preferenceKey, UserCache policy, KSerializer kSerializer) {
        this.upstream = flow;
        this.key = preferenceKey;
        this.config = policy;
        this.serializer = kSerializer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        DecodingFlowCollector decodingFlowCollector = new DecodingFlowCollector(flowCollector, this.key, this.config, this.serializer);
        Object collect = this.upstream.collect(decodingFlowCollector, continuation);
        // The suspension marker is passed up unchanged so the caller's coroutine suspends. Any
        // other completion is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
