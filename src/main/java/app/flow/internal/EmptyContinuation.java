/*
 * Shared continuation with an empty coroutine context. Its resumeWith ignores whatever result it
 * is given, so resuming it has no effect.
 */
package app.flow.internal;

import app.context.Continuation;
import app.context.CoroutineContext;
import app.context.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
