// Stand-in for a relocated base messenger lambda run when a send confirmation is accepted; what follows is the base messenger's own and is not here.
package app.wrapper;

public final class TaggedCallback implements Runnable {
    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    /** Whether a retry is waiting to run. */
    public boolean pendingRetry;

    public void resetPendingRetry() {
        pendingRetry = false;
    }
}
