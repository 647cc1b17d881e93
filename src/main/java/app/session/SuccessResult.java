/*
 * Result with no error; the shorter constructors stamp the refresh time.
 */
package app.session;

import java.time.Instant;

public final class SuccessResult extends Result {
    public SuccessResult(Object value) {
        // Stamps the current instant as lastRefreshed.
        this(value, Instant.now());
    }

    public SuccessResult(Object value, Instant lastRefreshed) {
        // Mask 10 contains bit 2, so the error slot is null; a null instant throws
        // NullPointerException.
        super(value, null, java.util.Objects.requireNonNull(lastRefreshed, "lastRefreshed"), 10);
    }

    public SuccessResult(Object value, Exception error, Instant lastRefreshed, int mask) {
        super(value, error, lastRefreshed, mask);
    }
}
