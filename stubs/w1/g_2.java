// Stand-in for a spring animation (relocated library class): moves a view's translationY to its final position.
package w1;

import android.animation.ValueAnimator;
import android.view.View;

public final class g_2 {
    /** The spring's force; i is the final position it pulls to. */
    public static final class Force {
        public float i;
    }

    /** Whether the spring is running. */
    public boolean f;
    public final Force m = new Force();
    private final View view;

    public g_2(View view) {
        this.view = view;
    }

    /** Runs the view's translationY to the final position. */
    public void start() {
        f = true;
        ValueAnimator animator = ValueAnimator.ofFloat(view.getTranslationY(), m.i);
        animator.setDuration(300);
        animator.addUpdateListener(a -> view.setTranslationY((float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                f = false;
                view.setTranslationY(m.i);
            }
        });
        animator.start();
    }
}
