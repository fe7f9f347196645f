// Stand-in for a relocated copy of Firestore's async queue: work runs on one background thread, and timers are scheduled on it.
package async;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WorkerQueue {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private volatile Thread thread;

    public WorkerQueue() {
        executor.execute(() -> thread = Thread.currentThread());
    }

    public ScheduledFuture<?> schedule(TimerKind kind, long delayMillis, Runnable task) {
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Fails unless called on the queue's thread. */
    public void checkThread() {
        if (thread != null && Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the async queue's thread");
        }
    }
}
