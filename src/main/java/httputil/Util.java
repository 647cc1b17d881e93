package httputil;

/** Stands for OkHttp's internal Util: EMPTY_BYTE_ARRAY. */
public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }
}
