package network;

import net.ServerResponse;

import okhttp3.Interceptor;
import okhttp3.Request;

import outgoing.OutgoingRequest;

/**
 * Stands for OkHttp's Interceptor.Chain: request is the chain's request, proceed(request) hands
 * on to the real chain.
 */
public final class InterceptorChain {
    public final Interceptor.Chain chain;
    public final OutgoingRequest request;

    public InterceptorChain(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new OutgoingRequest(chain.request());
    }

    public final ServerResponse proceed(Request request) throws java.io.IOException {
        return new ServerResponse(this.chain.proceed(request));
    }
}
