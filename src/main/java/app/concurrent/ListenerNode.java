package app.concurrent;

/**
 * One entry of a future's listener list.
 */
public final class ListenerNode {
}
