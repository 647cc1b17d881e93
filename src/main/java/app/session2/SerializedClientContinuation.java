package app.session2;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.ElnolixClientCompanion;

import kotlinx.serialization.KSerializer;

import L5.d_2;

import N5.c_2;

/**
 * Continuation that, when resumed, calls client.sendRequest again with itself. The constructor
 * sets only client, so the other fields start as null or zero.
 */
public final class SerializedClientContinuation extends c_2 {
    public ElnolixClient cachedClient;
    public final ElnolixClient client;
    public KSerializer serializer;
    public Object result;
    public int label;

    public SerializedClientContinuation(ElnolixClient elnolixClient, d_2 continuation) {
        super(continuation);
        client = elnolixClient;
    }

    @Override
    public final Object i(Object object) {
        result = object;
        // Same sign-bit marking as the other continuations: label 2 becomes -2147483646.
        label |= Integer.MIN_VALUE;
        ElnolixClientCompanion companion = ElnolixClient.Companion;
        return client.sendRequest(null, null, null, SerializedClientContinuation.this);
    }
}
