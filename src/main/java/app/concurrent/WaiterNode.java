package app.concurrent;

/**
 * One thread waiting on a future, linked to the next waiter.
 */
public final class WaiterNode {
}
