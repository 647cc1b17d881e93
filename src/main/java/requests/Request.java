package requests;

import java.util.Map;

/**
 * Stands for OkHttp's Request, built from a URL, method, headers, body and tags: request is the
 * real one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Request {
    public final okhttp3.Request request;

    public Request(http.HttpUrl url, String method, http.Headers headers, http.RequestBody body, Map tags) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url.url)
                .headers(headers.headers)
                .method(method, body != null ? body.body : null);
        for (Object entry : tags.entrySet()) {
            Map.Entry tag = (Map.Entry) entry;
            builder.tag((Class) tag.getKey(), tag.getValue());
        }
        this.request = builder.build();
    }
}
