/*
 * Applies each frame's animated float to both the panel's white cover and its progress bar, so the
 * two fade together; kind values other than 0 leave them untouched.
 */
package cards;

import android.animation.ValueAnimator;

/** Fades a profile panel's loading cover by the animated value (kind 0). */
public final class PanelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProfilePanel panel;
    public final int kind;

    public PanelAnimatorListener(ProfilePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 0) {
            float value = (Float) animation.getAnimatedValue();
            panel.fadingView.setAlpha(value);
            panel.loadingView.setAlpha(value);
        }
    }
}
