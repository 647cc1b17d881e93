package http;

/** Stands for OkHttp's RequestBody: body is the real one. */
public final class RequestBody {
    public final okhttp3.RequestBody body;

    public RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }
}
