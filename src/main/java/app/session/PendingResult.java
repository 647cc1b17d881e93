package app.session;

import java.time.Instant;

public final class PendingResult extends Result {
    public PendingResult(Object obj, Instant instant, int mask) {
        // Bit 2 discards the instant. Super always gets mask 2, so the error is always null.
        if ((mask & 2) != 0) {
            instant = null;
        }
        super(obj, null, instant, 2);
    }
}
