/*
 * Continuation for ElnolixClient.sendRequest that holds the cachedClient and serializer fields.
 * When resumed, i stores the result, sets the top bit of label, and calls sendRequest again with
 * three nulls and itself.
 */
package app.session2;

import com.solletor.elnolix.lectiokit.ElnolixClient;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.Continuation;

import N5.c_2;

public final class SerializedClientContinuation extends c_2 {
    public ElnolixClient cachedClient;
    public final ElnolixClient client;
    public KSerializer serializer;
    public Object result;
    public int label;

    public SerializedClientContinuation(ElnolixClient elnolixClient, Continuation continuation) {
        super(continuation);
        client = elnolixClient;
    }

    @Override
    public final Object i(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        ElnolixClient.Companion companion = ElnolixClient.Companion;
        return client.sendRequest(null, null, null, SerializedClientContinuation.this);
    }
}
