// Stand-in for Firestore's async queue: one serial executor and delayed runs on it.
package scheduling;

import android.os.Handler;
import android.os.HandlerThread;
import java.util.concurrent.Executor;

public class Scheduler {
    private static HandlerThread thread;
    private final Handler handler;
    public final Executor executor;

    public Scheduler() {
        synchronized (Scheduler.class) {
            if (thread == null) {
                thread = new HandlerThread("AsyncQueue");
                thread.start();
            }
        }
        handler = new Handler(thread.getLooper());
        executor = handler::post;
    }

    /**
     * The type is ignored and nothing is returned, so unlike Firestore's queue, whose delayed
     * tasks carry their timer id and can be cancelled, a task here cannot be cancelled through
     * this class.
     */
    public void schedule(TaskType type, long delayMs, Runnable task) {
        handler.postDelayed(task, delayMs);
    }
}
