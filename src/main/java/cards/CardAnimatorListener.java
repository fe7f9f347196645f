/*
 * Passes each animation frame's value straight to the card's fading cover as its alpha, so an
 * animator running from 1f to 0f fades the cover out.
 */
package cards;

import android.animation.ValueAnimator;

import app.tasks2.ProfileCard;

/** Fades a profile card's loading cover by the animated value (kind 1). */
public final class CardAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProfileCard card;
    public final int kind;

    public CardAnimatorListener(ProfileCard card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            // The cast needs a float animator such as ValueAnimator.ofFloat; any other kind does
            // nothing.
            card.fadingView.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
