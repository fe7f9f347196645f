package app.coroutine;

/**
 * A cold stream of values handed to a FlowCollector.
 */
public interface Flow {
}
