package http;

/** Stands for OkHttp's Headers: headers is the real one. */
public final class Headers {
    public final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }
}
