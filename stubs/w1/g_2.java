// Stand-in for a spring animation (relocated library class): moves a view's translationY, or a value through its setter, to its final position.
package w1;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class g_2 {
    /** The spring's force; i is the final position it pulls to. */
    public static final class Force {
        public float i;
    }

    /** Takes each value of the animated property. */
    public interface Setter {
        void set(float value);
    }

    /** Told when the spring comes to rest. */
    public interface EndListener {
        void onAnimationEnd(g_2 spring);
    }

    /** Whether the spring is running. */
    public boolean f;
    public final Force m = new Force();
    /** The start value, used when c is set (else the property's last value). */
    public float b;
    public boolean c;
    private final View view;
    private final Setter setter;
    private float value;
    private final ArrayList<EndListener> endListeners = new ArrayList<>();

    public g_2(View view) {
        this.view = view;
        this.setter = null;
    }

    public g_2(Setter setter) {
        this.view = null;
        this.setter = setter;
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

    /** Runs the value to the final position (from b when c is set); the end listeners are told when it settles. */
    public void h() {
        if (setter == null) {
            start();
            return;
        }
        float from = c ? b : value;
        c = false;
        f = true;
        ValueAnimator animator = ValueAnimator.ofFloat(from, m.i);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setter.set(value = (float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                f = false;
                setter.set(value = m.i);
                for (EndListener listener : new ArrayList<>(endListeners)) {
                    listener.onAnimationEnd(g_2.this);
                }
            }
        });
        animator.start();
    }

    public void a(EndListener listener) {
        if (!endListeners.contains(listener)) {
            endListeners.add(listener);
        }
    }
}
