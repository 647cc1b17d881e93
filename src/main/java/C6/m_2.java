package C6;

/**
 * Stands for OkHttp's RealConnection as its certificate-pinner check reads it: e = the connection's
 * TLS handshake (Connection.handshake(), null for a plain connection).
 */
public final class m_2 {
    public final okhttp3.Handshake e;

    public m_2(okhttp3.Connection connection) {
        this.e = connection.handshake();
    }
}
