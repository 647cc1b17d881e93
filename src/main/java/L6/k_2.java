package L6;

/**
 * Stands for okio.ByteString: a(), its Base64 text; s, the companion (here the empty string of
 * bytes).
 */
public final class k_2 {
    public static final k_2 s = new k_2(new byte[0]);
    public final byte[] data;

    public k_2(byte[] data) {
        this.data = data;
    }

    public final String a() {
        return okio.ByteString.of(this.data, 0, this.data.length).base64();
    }
}
