package bindings;

/**
 * OkHttp's header checks (Headers.Companion checkName / checkValue): a name must be non-empty
 * printable ASCII, a value printable ASCII or tab; otherwise IllegalArgumentException. Handed on
 * to the real Headers builder, which checks them.
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static void checkName(String name) {
        new okhttp3.Headers.Builder().add(name, "");
    }

    public static void checkValue(String value, String name) {
        new okhttp3.Headers.Builder().add(name, value);
    }
}
