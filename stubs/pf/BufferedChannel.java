// Stand-in for the relocated copy of kotlinx.coroutines' buffered channel: a queue that can be closed, with or without a cause.
package pf;

import java.util.ArrayDeque;

public final class BufferedChannel {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    public synchronized void send(Object element) {
        if (closed) throw new IllegalStateException("Channel was closed");
        queue.add(element);
        notifyAll();
    }

    public synchronized void close(Throwable cause) {
        if (!closed) {
            closed = true;
            closeCause = cause;
        }
        notifyAll();
    }

    /** Closes the channel with the cause and drops what it still holds. */
    public synchronized void cancel(Throwable cause) {
        close(cause);
        queue.clear();
    }

    /** The next element, waiting for one while the channel is open; e_2.l once it is closed and empty. */
    synchronized Object take() {
        while (queue.isEmpty() && !closed) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return e_2.l;
            }
        }
        return queue.isEmpty() ? e_2.l : queue.poll();
    }

    synchronized Throwable closeCause() {
        return closeCause;
    }

    /** The exception a receive from the closed channel throws. */
    public synchronized Throwable n() {
        return closeCause != null ? closeCause : new java.util.NoSuchElementException("Channel was closed");
    }
}
