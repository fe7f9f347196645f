/*
 * Clears the preview view's reference to its cross-fade animator once that animator ends.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends the gift cross-fade: the finished animator is dropped. */
public final class GiftTransitionListener extends AnimatorListenerAdapter {
    public final GiftPreviewView view;

    public GiftTransitionListener(GiftPreviewView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the animator still stored is cleared, so a different animator stored since is left
        // in place.
        if (view.transitionAnimator == animation) {
            view.transitionAnimator = null;
        }
    }
}
