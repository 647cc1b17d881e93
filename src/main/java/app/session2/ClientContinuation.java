/*
 * Continuation for ElnolixClient.getCachedPicture. When resumed, it stores the result, sets the
 * top bit of label, and calls getCachedPicture again with null and itself.
 */
package app.session2;

import com.solletor.elnolix.lectiokit.ElnolixClient;

import N5.c_2;

public final class ClientContinuation extends c_2 {
    public final ElnolixClient client;
    public Object result;
    public int label;

    public ClientContinuation(ElnolixClient elnolixClient, c_2 completion) {
        super(completion);
        client = elnolixClient;
    }

    @Override
    public final Object i(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return client.getCachedPicture(null, ClientContinuation.this);
    }
}
