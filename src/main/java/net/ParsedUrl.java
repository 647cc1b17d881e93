package net;

/** OkHttp's HttpUrl as ApiClient and HmacAuthInterceptor name it (= http.HttpUrl). */
public final class ParsedUrl extends http.HttpUrl {
    public ParsedUrl(okhttp3.HttpUrl url) {
        super(url);
    }
}
