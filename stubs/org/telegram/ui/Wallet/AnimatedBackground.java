// Stand-in for the base messenger's wallet background: its content once loaded, and one step waiting for it.
package org.telegram.ui.Wallet;

public class AnimatedBackground {
    public Object content;
    public Runnable pendingRunnable;

    public void setContent(Object content) {
        this.content = content;
        Runnable pending = pendingRunnable;
        pendingRunnable = null;
        if (content != null && pending != null) {
            pending.run();
        }
    }
}
