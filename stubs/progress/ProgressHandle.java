// Stand-in for the base messenger's dialog button progress: while started, the button it belongs to is disabled.
package progress;

import android.view.View;

public class ProgressHandle {
    public final View button;
    public boolean running;

    public ProgressHandle(View button) {
        this.button = button;
    }

    public void start() {
        running = true;
        if (button != null) {
            button.setEnabled(false);
        }
    }

    /** Ends the progress (animated or not). */
    public void finish(boolean animated) {
        end();
    }

    public void end() {
        running = false;
        if (button != null) {
            button.setEnabled(true);
        }
    }
}
