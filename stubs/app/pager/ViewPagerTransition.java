// Stand-in for a relocated copy of a two-state pager transition: progress moves to 1 for true and to 0 for false; the listener hears each step and the end.
package app.pager;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ViewPagerTransition {
    public final int index;
    public final PageChangeListener listener;
    public final TimeInterpolator interpolator;
    public final long duration;
    public boolean value;
    public float progress;
    private ValueAnimator animator;

    public ViewPagerTransition(int index, PageChangeListener listener, TimeInterpolator interpolator, long duration, boolean value) {
        this.index = index;
        this.listener = listener;
        this.interpolator = interpolator;
        this.duration = duration;
        this.value = value;
        this.progress = value ? 1f : 0f;
    }

    public void setValue(boolean value, boolean animated) {
        this.value = value;
        float target = value ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animated) {
            apply(target);
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> apply((float) a.getAnimatedValue()));
        animator.start();
    }

    private void apply(float p) {
        progress = p;
        listener.onPageScrolled(index, p, p, new PageState(value, p));
        if (p == (value ? 1f : 0f)) {
            listener.onPageSettled(p, index);
        }
    }
}
