package app.flow.internal;

import app.coroutine.FlowCollector;

import java.util.concurrent.CancellationException;

/**
 * Cancellation used to stop a flow once no more elements are needed; owner holds the collector
 * that aborted.
 */
public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    // Used only to stop collection, so no stack trace is kept.
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
