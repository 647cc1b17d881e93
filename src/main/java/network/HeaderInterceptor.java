package network;

import net.RequestInterceptor;
import net.ServerResponse;

/**
 * Sends the user's backend token with every request of a user's client
 * (ApiClient.createAuthenticatedApi): Authorization: Bearer token.
 */
public final class HeaderInterceptor implements RequestInterceptor {
    public final String token;

    public HeaderInterceptor(String token) {
        this.token = token;
    }

    @Override
    public final ServerResponse intercept(InterceptorChain chain) {
        try {
            return chain.proceed(chain.request.newBuilder().header("Authorization", "Bearer " + this.token).build());
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
