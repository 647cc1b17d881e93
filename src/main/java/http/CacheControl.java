package http;

/** Stands for OkHttp's CacheControl: its header text is the real one's. */
public final class CacheControl {
    public final okhttp3.CacheControl cacheControl;

    public CacheControl(okhttp3.CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public String toString() {
        return this.cacheControl.toString();
    }
}
