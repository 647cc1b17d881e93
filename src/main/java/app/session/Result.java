/*
 * Immutable outcome of a load, holding the value, an optional error and when it was last
 * refreshed; subclasses control the error through mask.
 */
package app.session;

import java.time.Instant;

public abstract class Result {
    public static final ResultCompanion Companion = new ResultCompanion();
    public final Exception error;
    public final Instant lastRefreshed;
    public final Object value;

    public Result(Object value, Exception error, Instant lastRefreshed, int mask) {
        // Bit 2 of the mask marks the error as not given
        Exception actualError = error;
        // Example: SuccessResult passes 10, and 10 & 2 = 2, so its error is null.
        if ((mask & 2) != 0) {
            actualError = null;
        }
        this.value = value;
        this.error = actualError;
        this.lastRefreshed = lastRefreshed;
    }
}
