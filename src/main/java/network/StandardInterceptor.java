package network;

import java.util.Locale;

import app.api.ApiException;
import app.api.AppException;
import app.api.NetworkException;
import app.api.UnknownErrorException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import net.RequestInterceptor;
import net.ServerResponse;

/**
 * The standard interceptors of every backend client (R8-merged, with a kind): kind 1 adds
 * Accept-Language (the device's language); kind 2, added first and so outermost, maps failures to
 * the app's exceptions (which are IOExceptions for that reason): an answer that is not a success
 * becomes ApiException with the backend's {"code","message"} (UnknownErrorException when the body
 * is not that), and any other I/O failure becomes NetworkException.
 */
public final class StandardInterceptor implements RequestInterceptor {
    public final int kind;

    public StandardInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final ServerResponse intercept(InterceptorChain chain) {
        try {
            okhttp3.Request.Builder builder = chain.request.newBuilder();
            switch (this.kind) {
                case 1:
                    builder.header("Accept-Language", Locale.getDefault().toLanguageTag());
                    break;
                case 2:
                    return mapErrors(chain, builder.build());
                default:
                    throw new IllegalStateException("Unknown interceptor kind " + this.kind);
            }
            return chain.proceed(builder.build());
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static ServerResponse mapErrors(InterceptorChain chain, okhttp3.Request request) throws java.io.IOException {
        ServerResponse answer;
        try {
            answer = chain.proceed(request);
        } catch (AppException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new NetworkException(e);
        }
        okhttp3.Response response = answer.response;
        if (response.isSuccessful()) {
            return answer;
        }
        String text;
        try (okhttp3.ResponseBody body = response.body()) {
            text = body != null ? body.string() : "";
        } catch (java.io.IOException e) {
            throw new NetworkException(e);
        }
        ApiException error;
        try {
            JsonObject json = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
            error = new ApiException(JsonElementKt.getJsonPrimitive(json.get("message")).getContent(),
                    Integer.parseInt(JsonElementKt.getJsonPrimitive(json.get("code")).getContent()));
        } catch (RuntimeException e) {
            throw UnknownErrorException.INSTANCE;
        }
        throw error;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
