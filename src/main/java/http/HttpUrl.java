package http;

import java.util.ArrayList;

/**
 * Stands for OkHttp's HttpUrl: url is the real one, pathSegments its path segments (the last is
 * "" when the path ends in /), queryString() its query (null when there is none).
 */
public class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final ArrayList<String> pathSegments;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList<>(url.pathSegments());
    }

    public final String queryString() {
        return this.url.query();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HttpUrl && ((HttpUrl) other).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url.toString();
    }
}
