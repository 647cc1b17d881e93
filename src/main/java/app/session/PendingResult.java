/*
 * Result with no error; mask bit 2 also drops the timestamp.
 */
package app.session;

import java.time.Instant;

public final class PendingResult extends Result {
    public PendingResult(Object obj, Instant instant, int mask) {
        super(obj, null, (mask & 2) != 0 ? null : instant, 2);
    }
}
