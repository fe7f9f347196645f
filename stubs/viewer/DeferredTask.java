// Stand-in for the base messenger's deferred task holder: the pending work and the scheduled callback.
package viewer;

import status.TaskStatus;

public class DeferredTask {
    /** A piece of pending work and its status. */
    public static class Work {
        public final TaskStatus status = new TaskStatus();

        public void cancel() {
            status.cancelled = true;
        }
    }

    public Work pendingWork;
    public Runnable scheduledCallback;
}
