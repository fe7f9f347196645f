/*
 * Stands for a context with no elements, through one shared instance. Lookups find nothing,
 * removing a key returns itself, fold returns the initial value untouched, and plus returns the
 * other context unchanged.
 */
package app.context;

import functions.Function2;

/**
 * The context with no elements: adding it changes nothing.
 */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
