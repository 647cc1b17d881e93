package net;

import io.ContentBuffer;

import java.io.IOException;

import okhttp3.RequestBody;

/** Stands for OkHttp's RequestBody: writeTo(buffer) writes the real body into the buffer. */
public final class RequestContent {
    public final RequestBody body;

    public RequestContent(RequestBody body) {
        this.body = body;
    }

    public final void writeTo(ContentBuffer buffer) throws IOException {
        this.body.writeTo(buffer.buffer);
    }
}
