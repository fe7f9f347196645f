// The app's QR screen (app.sharelink.ShareLinkFragment) animator update callback, kind 4: the code view's reveal follows the animation.
package org.telegram.ui.web;

import android.animation.ValueAnimator;

import app.sharelink.ShareLinkFragment;

public class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public RevealUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ShareLinkFragment fragment = (ShareLinkFragment) target;
        float value = (float) animation.getAnimatedValue();
        fragment.revealProgress = value;
        if (fragment.shareView != null) {
            fragment.shareView.setReveal(value);
        }
    }
}
