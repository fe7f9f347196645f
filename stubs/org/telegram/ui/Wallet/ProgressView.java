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
}
