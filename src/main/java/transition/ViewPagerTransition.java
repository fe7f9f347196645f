/*
 * Moves one progress value toward 1 or 0 to match state, either at once or through a
 * ValueAnimator, and reports every new value and the end of each run to the listener. setState is
 * the only public entry and cancels any running animator first, so at most one runs at a time.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * A two-state transition: progress moves to 1 while state is true and to 0 while it is false,
 * over duration when animated, and the listener hears of each step.
 */
public class ViewPagerTransition {
    public final int index;
    public final PageChangeListener listener;
    public final TimeInterpolator interpolator;
    public final long duration;
    public boolean state;
    public float progress;
    private ValueAnimator animator;

    public ViewPagerTransition(int index, PageChangeListener listener, TimeInterpolator interpolator, long duration, boolean initialState) {
        this.index = index;
        this.listener = listener;
        this.interpolator = interpolator;
        this.duration = duration;
        this.state = initialState;
        this.progress = initialState ? 1f : 0f;
    }

    public void setState(boolean newState, boolean animated) {
        // The cancelled run's end callback sees its cancelled flag and skips the end report, so
        // only the new run reports.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        state = newState;
        float target = newState ? 1f : 0f;
        // Already at the target, e.g. progress 1 with newState true, no animator starts, yet the
        // listener still gets one update and one end.
        if (!animated || progress == target) {
            setProgress(target);
            // index is passed as the positionOffsetPixels argument.
            listener.onTransitionEnd(progress, index);
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(progress, target);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A later setState may already have stored a newer animator, so the field is
                // cleared only while it still holds this run.
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled) {
                    setProgress(target);
                    listener.onTransitionEnd(progress, index);
                }
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    private void setProgress(float value) {
        progress = value;
        listener.onTransitionUpdate(index, value, value, new PageState(state, value));
    }
}
