package methods;

/** Stands for OkHttp's HttpMethod (R8-merged name): permitsRequestBody(method). */
public final class ActionBar {
    private ActionBar() {
    }

    public static boolean permitsRequestBody(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }
}
