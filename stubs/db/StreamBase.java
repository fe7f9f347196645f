// Stand-in for a relocated copy of Firestore's abstract stream: its state, listener and idle timer.
package db;

import java.util.concurrent.ScheduledFuture;

import async.WorkerQueue;
import listeners.StreamListener;

public class StreamBase {
    /** Idle time after which an open stream is checked, in milliseconds. */
    public static final long IDLE_TIMEOUT = 60_000L;

    public StreamState state = StreamState.Initial;
    public StreamListener listener = new StreamListener();
    public ScheduledFuture<?> idleTimer;
    public WorkerQueue scheduler = new WorkerQueue();
}
