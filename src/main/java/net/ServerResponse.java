package net;

import okhttp3.Response;

/** Stands for OkHttp's Response: response is the real one. */
public final class ServerResponse {
    public final Response response;

    public ServerResponse(Response response) {
        this.response = response;
    }
}
