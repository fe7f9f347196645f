package app.coroutine;

import app.context.Continuation;

/**
 * Receives the values a flow emits; emit returns the suspension marker while it waits.
 */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
