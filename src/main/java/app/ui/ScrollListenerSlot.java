package app.ui;

/**
 * Holds the page editor's scroll listening, which edits can suspend and resume; suspensions nest.
 */
public class ScrollListenerSlot {
    public int suspendCount;

    public void suspend() {
        suspendCount++;
    }

    public void resume() {
        if (suspendCount > 0) {
            suspendCount--;
        }
    }

    /** Refreshes posted to the slot (DispatchRunnable kind 7). */
    public int updateCount;

    /** A refresh of the scroll listening, posted to run later. */
    public void update() {
        updateCount++;
    }

    public boolean isSuspended() {
        return suspendCount > 0;
    }
}
