// Stand-in for the base messenger's wallet transition: a progress from 0 to 1 that fits a view into place.
package org.telegram.ui.Wallet;

import android.graphics.Matrix;
import android.view.View;

public class TransitionController {
    public boolean released;
    public boolean cancelled;
    public float progress;
    public final Matrix matrix = new Matrix();
    public View targetView;
    public final StateTracker stateTracker = new StateTracker();
    public ScaleLayoutHost host;

    public void setProgress(float progress) {
        this.progress = progress;
        if (targetView != null) {
            targetView.invalidate();
        }
    }

    // Stand-in for the tracker of a transition's touch state.
    public static class StateTracker {
        public boolean tracking;

        public void reset() {
            tracking = false;
        }
    }
}
