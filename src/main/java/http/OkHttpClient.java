package http;

import okhttp3.Call;
import okhttp3.Request;

/** Stands for OkHttp's OkHttpClient: client is the real one, which makes the calls. */
public class OkHttpClient implements CallFactory {
    public final okhttp3.OkHttpClient client;

    public OkHttpClient() {
        this(new okhttp3.OkHttpClient());
    }

    protected OkHttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final Call newCall(Request request) {
        return this.client.newCall(request);
    }
}
