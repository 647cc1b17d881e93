/*
 * Cancellation naming the collector that stopped a flow early. fillInStackTrace stores an empty
 * trace, and transient keeps collector out of serialization.
 */
package flow.core;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient j6.i collector;

    public FlowAbortException(j6.i flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
