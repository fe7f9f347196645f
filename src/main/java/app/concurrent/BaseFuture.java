package app.concurrent;

/**
 * Future whose listener list, waiter list and value a NodeAccessor reads and updates.
 */
public abstract class BaseFuture {
}
