package http;

/** Stands for OkHttp's Call.Factory (what Retrofit makes its calls with). */
public interface CallFactory extends okhttp3.Call.Factory {
}
