/*
 * Coroutine context that holds a Throwable next to an inner context and forwards fold, get,
 * minusKey and plus to that inner context. The error takes no part in lookups. plus returns the
 * inner context combined with the argument, so the result no longer carries the error.
 */
package app.flow.internal;

import app.context.CoroutineContext;
import app.context.Element;
import app.context.Key;

import functions.Function2;

public final class ContextWithError implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable error;

    public ContextWithError(Throwable error, CoroutineContext context) {
        this.context = context;
        this.error = error;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final Element get(Key key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }
}
