package bytes;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's byte-array helper of HmacAuthInterceptor: combine(key, data) is HMAC-SHA256 of data
 * under key. The interceptor uses it as HKDF's extract step (the per-request nonce as salt over
 * the derived key) and to sign the request text with the expanded key material.
 */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] combine(byte[] key, byte[] data) throws java.security.GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
