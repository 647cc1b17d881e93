/*
 * Signs each outgoing request before passing it on. The signed text is the request body, or the
 * URL path plus query when there is no body. A fresh 12-byte nonce and the shared derived key form
 * the key for one HmacSHA256 round over the secret bytes and a counter, giving 32 bytes of key
 * material. That material goes with the signed text to ByteArrayUtils.combine to form the
 * X-LK-AUTH value. Instances differ only in their secret: null in the shared client, the user
 * token in per-user clients.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import outgoing.OutgoingRequest;

import app.session.SerializerFactory;
import app.session.ServiceHolder;

import network.InterceptorChain;

import H5.l_2;

import collect.ArrayHelpers;
import collect.CollectionHelpers;

import io.ContentBuffer;

import bytes.ByteArrayUtils;

import rangeutil.RangeUtils;

import intervals.IndexRange;

import text.TextEncodings;


import net.ParsedUrl;
import net.RequestContent;
import net.RequestInterceptor;
import net.ServerResponse;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacAuthInterceptor implements RequestInterceptor {
    private static final InterceptorCompanion Companion = new InterceptorCompanion();
    /**
     * Built once per class load and shared by every instance; its value is read as a byte array
     * when signing.
     */
    public static final l_2 derivedKey;
    /**
     * ApiClient passes null for the token-free client and the user token for per-user clients.
     */
    public final String secret;

    static {
        SerializerFactory serializerFactory = new SerializerFactory(1);
        derivedKey = new l_2(serializerFactory);
    }

    public HmacAuthInterceptor(String str) {
        this.secret = str;
    }

    // Adds the X-LK-AUTH signature and the X-LK-RN random nonce to every request.
    @Override
    public final ServerResponse intercept(InterceptorChain interceptorChain) {
        try {
            String str;
            OutgoingRequest request = interceptorChain.request;
            RequestContent requestBody = (RequestContent) request.body;
            // With a body, only its text is signed. Without one, the path segments joined with "/"
            // plus any query string are signed, so body-less calls are still bound to their URL.
            if (requestBody != null) {
                ContentBuffer buffer = new ContentBuffer();
                requestBody.writeTo(buffer);
                str = buffer.readString();
            } else {
                ParsedUrl httpUrl = (ParsedUrl) request.url;
                String path = CollectionHelpers.joinToString((Iterable) CollectionHelpers.normalized(httpUrl.pathSegments), "/", "/", null, null, 60);
                String query = httpUrl.queryString();
                str = query != null ? path.concat(query) : path;
            }
            byte[] nonce = new byte[12];
            // Each request gets a new random nonce, so two identical requests still get different
            // keys and different key material.
            new SecureRandom().nextBytes(nonce);
            String str2 = this.secret;
            byte[] bytes;
            if (str2 != null) {
                bytes = str2.getBytes(TextEncodings.DEFAULT);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            } else {
                bytes = null;
            }
            Companion.getClass();
            Object value = derivedKey.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            // The nonce and the derived key go through ByteArrayUtils.combine to form the HMAC
            // key.
            byte[] key = ByteArrayUtils.combine(nonce, (byte[]) value);
            // Expands the key with HmacSHA256 blocks until 32 bytes are available.
            double size = 32;
            // With a 32-byte target and 32-byte HmacSHA256 blocks, ceil(32 / 32) = 1, so the loop
            // runs once, with counter 1.
            int ceil = (int) Math.ceil(size / size);
            byte[] block = new byte[0];
            byte[] keyMaterial = new byte[0];
            if (1 <= ceil) {
                int counter = 1;
                while (true) {
                    Mac instance = Mac.getInstance("HmacSHA256");
                    instance.init(new SecretKeySpec(key, "HmacSHA256"));
                    // Each round hashes the previous block (empty on the first round), then the
                    // secret bytes, then the counter as a single byte.
                    instance.update(block);
                    instance.update(bytes);
                    instance.update((byte) counter);
                    block = instance.doFinal();
                    Intrinsics.checkNotNull(block);
                    int length = keyMaterial.length;
                    keyMaterial = Arrays.copyOf(keyMaterial, block.length + length);
                    System.arraycopy(block, 0, keyMaterial, length, block.length);
                    Intrinsics.checkNotNull(keyMaterial);
                    if (counter == ceil) {
                        break;
                    }
                    counter++;
                }
            }
            // The range 0 until 32 keeps bytes 0 to 31, which here is the whole single block.
            IndexRange indices = RangeUtils.until(0, 32);
            Intrinsics.checkNotNullParameter(indices, "indices");
            if (indices.isEmpty()) {
                keyMaterial = new byte[0];
            } else {
                keyMaterial = ArrayHelpers.copyOfRange(keyMaterial, indices.first, indices.last + 1);
            }
            byte[] bytes2 = str.getBytes(TextEncodings.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            // X-LK-AUTH carries the HMAC-SHA256 of the signed text bytes under the 32 bytes of key
            // material, Base64 encoded.
            byte[] signature = ByteArrayUtils.combine(keyMaterial, bytes2);
            okhttp3.Request.Builder requestBuilder = request.newBuilder();
            String encodeToString = Base64.getEncoder().encodeToString(signature);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            requestBuilder.addHeader("X-LK-AUTH", encodeToString);
            String encodeToString2 = Base64.getEncoder().encodeToString(nonce);
            Intrinsics.checkNotNullExpressionValue(encodeToString2, "encodeToString(...)");
            requestBuilder.addHeader("X-LK-RN", encodeToString2);
            return interceptorChain.proceed(requestBuilder.build());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
