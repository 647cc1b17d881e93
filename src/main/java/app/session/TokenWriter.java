package app.session;

import java.time.Instant;

/**
 * Writes a string under tokenKey and the current time under timestampKey, both on the same
 * receiver p.
 */
public final class TokenWriter extends N5.i implements U5.p_2 {
    public Object value;
    public final c0.d_2 tokenKey;
    public final String token;
    public final c0.d_2 timestampKey;

    public TokenWriter(c0.d_2 tokenkey, String t, c0.d_2 timestamp, L5.d_2 continuation) {
        super(2, continuation);
        this.tokenKey = tokenkey;
        this.token = t;
        this.timestampKey = timestamp;
    }

    @Override
    public final Object b(Object object1, Object object2) {
        final c0.b_2 p = (c0.b_2) object1;
        return ((TokenWriter) this.f((L5.d_2) object2, p)).i(H5.x_2.a);
    }

    @Override
    public final L5.d_2 f(L5.d_2 continuation, Object object) {
        // Each call builds a fresh instance that carries its receiver in value, so the keys and
        // token are reused unchanged.
        TokenWriter w = new TokenWriter(this.tokenKey, this.token, this.timestampKey, continuation);
        w.value = object;
        return w;
    }

    @Override
    public final Object i(Object object) {
        H5.a_2.d(object);
        c0.b_2 p = (c0.b_2) this.value;
        p.e(this.tokenKey, this.token);
        // Whole seconds only, so sub-second precision is lost.
        long secondsSinceEpoch = Instant.now().getEpochSecond();
        p.e(this.timestampKey, secondsSinceEpoch);
        return H5.x_2.a;
    }
}
