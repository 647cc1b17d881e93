/*
 * Cancellation with a message only and an empty stack trace; AbortTolerantScope.x returns true for
 * it instead of calling t.
 */
package flow.core;

import java.util.concurrent.CancellationException;

public final class FlowCancellationException extends CancellationException {
    public FlowCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
