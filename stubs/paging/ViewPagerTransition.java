// Stand-in for a relocated copy of a two-state pager transition: value moves to 1 while active and to 0 while not; the listener hears each step.
package paging;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ViewPagerTransition {
    public final int index;
    public final PageChangeListener listener;
    public final TimeInterpolator interpolator;
    public final long duration;
    public boolean active;
    public float value;
    private ValueAnimator animator;

    public ViewPagerTransition(int index, PageChangeListener listener, TimeInterpolator interpolator, long duration, boolean active) {
        this.index = index;
        this.listener = listener;
        this.interpolator = interpolator;
        this.duration = duration;
        this.active = active;
        this.value = active ? 1f : 0f;
    }

    public void setActive(boolean active, boolean animated) {
        this.active = active;
        float target = active ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (!animated) {
            apply(target);
            return;
        }
        animator = ValueAnimator.ofFloat(value, target);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> apply((float) a.getAnimatedValue()));
        animator.start();
    }

    /** setActive under its short name. */
    public void set(boolean active, boolean animated) {
        setActive(active, animated);
    }

    private void apply(float progress) {
        value = progress;
        listener.onTransitionProgress(index, progress, progress, new PageState(active, progress));
        if (progress == (active ? 1f : 0f)) {
            listener.onPageScrolled(progress, index);
        }
    }
}
