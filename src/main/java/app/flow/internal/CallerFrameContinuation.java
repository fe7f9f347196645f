/*
 * Wraps a delegate continuation with a given coroutine context. getContext returns that given
 * context, and resumeWith passes results to the delegate unchanged. getCallerFrame exposes the
 * delegate when it is itself a stack frame and returns null otherwise, so frame walks continue
 * through the wrapper.
 */
package app.flow.internal;

import app.context.Continuation;
import app.context.CoroutineContext;

import continuations.CoroutineStackFrame;

public final class CallerFrameContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public CallerFrameContinuation(Continuation delegate, CoroutineContext context) {
        super();
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame
                ? (CoroutineStackFrame) delegate
                : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
