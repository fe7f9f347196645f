// Stand-in for a relocated library's work queue: hands each item with its index and the pending state to the handler.
package app.worker;

public class WorkQueue {
    public Object pendingState;
    public Handler handler;

    public interface Handler {
        void handle(WorkItem item, int index, Object state);
    }

    /** Set once the queue was stopped. */
    public boolean stopped;

    /** Stops the queue. */
    public void stop() {
        stopped = true;
    }

    public void handle(WorkItem item, int index, Object state) {
        if (handler != null) {
            handler.handle(item, index, state);
        }
    }
}
