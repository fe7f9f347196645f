package app.tasks;

import android.animation.ValueAnimator;

/** Follows the gift cross-fade (kind 2): the animated value becomes the view's transition progress. */
public final class GiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GiftPreviewView view;
    public final int kind;

    public GiftUpdateListener(GiftPreviewView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.transitionProgress = (float) animation.getAnimatedValue();
        view.refresh();
    }
}
