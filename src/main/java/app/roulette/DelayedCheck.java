/*
 * Deferred task that acts on a RouletteSocket only while the socket's connectionId still equals
 * the id captured when the task was built. A task left over after the id changes does nothing.
 * Mode 0 reports the socket closed. Any other mode resets the retry count and resubmits the
 * socket's cancelTimeoutTask.
 */
package app.roulette;

import org.telegram.messenger.AndroidUtilities;

import app.buffer.RefreshRunnable;

public final class DelayedCheck implements Runnable {
    public final int mode;
    public final int expected;
    public final RouletteSocket owner;

    public DelayedCheck(final int expected, final RouletteSocket owner,
            final int mode) {
        this.mode = mode;
        this.expected = expected;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final RouletteSocket owner = this.owner;
        final int expected = this.expected;

        // Mode 0 is the close check. Every other mode value takes the default branch.
        switch (mode) {
            case 0:
                // A mismatch means connectionId changed after this task was created, so the task
                // returns without closing anything.
                if (expected == owner.connectionId) {
                    RouletteSocket.handleClosed(owner, 0);
                }
                return;
            default:
                final int id = owner.connectionId;
                final RefreshRunnable refreshTask = owner.cancelTimeoutTask;
                if (expected == id) {
                    // Clearing retryCount happens only for the current connection, so a stale task
                    // cannot reset a newer connection's count.
                    owner.retryCount = 0;
                    // The same task goes to r first and then to h3 with 25000L, so one
                    // cancelTimeoutTask instance is reused rather than a new one being built.
                    AndroidUtilities.r(refreshTask);
                    AndroidUtilities.h3(refreshTask, 25000L);
                    final String s = RouletteManager.matchMode;
                }
        }
    }
}
