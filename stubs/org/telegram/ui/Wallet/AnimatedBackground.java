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

    /** The wave shape drawn under the content (null until laid out). */
    public WaveParams params;
    /** The animated colour factors (red, green, blue). */
    public final ColorState colorState = new ColorState();
    public int layoutWidth = -1;
    public float progress;
    public int state;

    public static class ColorState {
        public Object values = new float[]{1f, 1f, 1f};
    }

    /** Moves the animation to the progress and state. */
    public void update(float progress, int state) {
        this.progress = progress;
        this.state = state;
    }

    /** The tag of the children still drawn while the overlay is active. */
    public static final Object OVERLAY_TAG = new Object();
    /** While set, only OVERLAY_TAG children are drawn and touches do not reach children. */
    public boolean overlayActive;
}
