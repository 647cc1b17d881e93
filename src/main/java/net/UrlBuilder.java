package net;

/**
 * Stands for OkHttp's HttpUrl.Builder as parsing uses it: parse(base, url) reads url (relative to
 * base when given), build() gives the URL.
 */
public class UrlBuilder {
    private okhttp3.HttpUrl url;

    public final void parse(http.HttpUrl base, String input) {
        okhttp3.HttpUrl parsed = base != null ? base.url.resolve(input) : okhttp3.HttpUrl.get(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed;
    }

    public final ParsedUrl build() {
        if (this.url == null) {
            throw new IllegalStateException("url == null");
        }
        return new ParsedUrl(this.url);
    }
}
