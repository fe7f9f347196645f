// Stand-in for the base messenger's animated background drawable: a plain fill that steps between colour positions.
package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PixelFormat;

public class MotionBackgroundDrawable extends app.drawables.PaintedDrawable {
    private static final int[] COLORS = {0xFF1F3A5F, 0xFF2E4A3F, 0xFF4A2E4F, 0xFF3F3A2E};

    private int position;
    private int previousPosition;
    private ValueAnimator animator;
    /** Progress of the running step to the current position; 1 when no step runs. */
    public float h = 1f;
    private Runnable onStepEnd;

    /** Runnable run once when the running step ends; null clears it. */
    public void n(Runnable runnable) {
        onStepEnd = runnable;
    }

    /** Steps to the next colour position (fast: a shorter step). */
    public void x(boolean fast) {
        step((position + 1) % COLORS.length, fast ? 200 : 500);
    }

    /** Steps back to the previous colour position. */
    public void y() {
        step((position + COLORS.length - 1) % COLORS.length, 200);
    }

    private void step(int to, long duration) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        previousPosition = position;
        position = to;
        h = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            h = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                h = 1f;
                animator = null;
                invalidateSelf();
                Runnable r = onStepEnd;
                onStepEnd = null;
                if (r != null) {
                    r.run();
                }
            }
        });
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        int from = COLORS[previousPosition];
        int to = COLORS[position];
        int a = 0xFF;
        int r = (int) (((from >> 16) & 0xFF) + ((((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * h));
        int g = (int) (((from >> 8) & 0xFF) + ((((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * h));
        int b = (int) ((from & 0xFF) + (((to & 0xFF) - (from & 0xFF)) * h));
        paint.setColor((a << 24) | (r << 16) | (g << 8) | b);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
