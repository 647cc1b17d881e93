package net;

import network.InterceptorChain;

import okhttp3.Response;

/**
 * An OkHttp interceptor written against the app's chain/response names: OkHttp's
 * intercept(Chain) hands on to intercept(InterceptorChain).
 */
public interface RequestInterceptor extends http.ApiRequest {
    ServerResponse intercept(InterceptorChain chain);

    @Override
    default Response intercept(Chain chain) {
        return intercept(new InterceptorChain(chain)).response;
    }
}
