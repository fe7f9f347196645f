/*
 * Draws a left-aligned bar whose width is the view's width times progress. setProgress redraws at
 * once, and the animated setter drives setProgress frame by frame from the current value.
 */
package cards;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A thin bar filled to the load's progress (0..1). */
public class LoadProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private ValueAnimator animator;

    public LoadProgressView(Context context) {
        super(context);
        paint.setColor(0xff368ad1);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Moves the bar to the progress over 150 ms. */
    public void setLoadProgressAnimated(float target) {
        // Cancelling the running animation first keeps two animators from writing progress in
        // turn; the new one starts from wherever the old one stopped.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target).setDuration(150);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At progress 0.5 on a view 200 px wide, the bar covers x 0 to 100.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
