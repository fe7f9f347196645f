/*
 * Forwards each frame of a float ValueAnimator to a ProgressView. Mode 0 passes the value to
 * setProgress. Any other mode stores the value in animatedValue and then calls
 * onAnimatedValueChanged, so that handler sees the new value. The animator must produce Float
 * values, or the cast throws on the first frame.
 */
package org.telegram.ui.Wallet;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ProgressView target;

    public ProgressAnimatorListener(ProgressView progressView, int mode) {
        this.mode = mode;
        this.target = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                this.target.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                ProgressView progressView = this.target;
                progressView.animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                progressView.onAnimatedValueChanged();
                return;
        }
    }
}
