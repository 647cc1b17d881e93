package http;

/** OkHttp's HttpUrl.Builder as the request builder names it (= net.UrlBuilder). */
public final class HttpUrlBuilder extends net.UrlBuilder {
}
