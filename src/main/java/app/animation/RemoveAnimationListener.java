package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.dispatch.x1_2;

/**
 * Ends the fade-and-shrink remove animation of an item animator: the view is restored for reuse
 * and the holder is reported removed.
 */
public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final a5.n_2 animator;
    public final x1_2 holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveAnimationListener(a5.n_2 animator, x1_2 holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        animator.A.remove(holder);
        animator.dispatchRemoveFinished(holder);
    }
}
