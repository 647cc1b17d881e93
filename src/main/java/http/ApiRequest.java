package http;

/** Stands for OkHttp's okhttp3.Interceptor (what an OkHttpClient's interceptor list holds). */
public interface ApiRequest extends okhttp3.Interceptor {
}
