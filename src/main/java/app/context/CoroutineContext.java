package app.context;

import functions.Function2;

/**
 * A set of elements, one per key, that a continuation runs with.
 */
public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
