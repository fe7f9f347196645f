// Stand-in for the base messenger's wallet screen that shows an animated progress.
package org.telegram.ui.Wallet;

import org.telegram.ui.ActionBar.BaseFragment;

public class ProgressView extends BaseFragment {
    public float progress;
    public float animatedValue;

    public void setProgress(float progress) {
        this.progress = progress;
        onAnimatedValueChanged();
    }

    public void onAnimatedValueChanged() {
        if (fragmentView != null) {
            fragmentView.invalidate();
        }
    }

    /** Called after the screen's container laid out its children; the stand-in places nothing itself. */
    public void updateLayout() {
    }

    /** Works out the progress bar height for a stroke width (the stand-in: the stroke itself). */
    public final SizeCalculator sizeCalculator = new SizeCalculator();

    public static class SizeCalculator {
        public float measure(int stroke) {
            return stroke;
        }
    }

    /** The progress items shown, in order. */
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
}
