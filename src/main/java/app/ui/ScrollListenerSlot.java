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

    public boolean isSuspended() {
        return suspendCount > 0;
    }
}
