package headers;

/**
 * Stands for OkHttp's Headers.Builder (R8-merged with a kind; 3 = a request's headers):
 * addLenient adds without checking the value's characters, removeAll drops every value of a name,
 * build() gives the headers.
 */
public final class HeadersBuilder {
    public final int kind;
    private final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

    public HeadersBuilder(int kind) {
        this.kind = kind;
    }

    public final void addLenient(String name, String value) {
        this.builder.addUnsafeNonAscii(name, value);
    }

    public final void removeAll(String name) {
        this.builder.removeAll(name);
    }

    public final http.Headers build() {
        return new http.Headers(this.builder.build());
    }
}
