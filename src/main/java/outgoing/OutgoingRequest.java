package outgoing;

import net.ParsedUrl;
import net.RequestContent;

import okhttp3.Request;

/**
 * Stands for OkHttp's Request: url and body (null when there is none) as the app reads them,
 * newBuilder() the real Request.Builder over this request.
 */
public final class OutgoingRequest {
    public final Request request;
    public final ParsedUrl url;
    public final RequestContent body;

    public OutgoingRequest(Request request) {
        this.request = request;
        this.url = new ParsedUrl(request.url());
        this.body = request.body() != null ? new RequestContent(request.body()) : null;
    }

    public final Request.Builder newBuilder() {
        return this.request.newBuilder();
    }
}
