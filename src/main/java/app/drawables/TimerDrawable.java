package app.drawables;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A countdown shown as a pie: the filled part is the share of time left (progress 0..1).
 */
public class TimerDrawable extends PaintedDrawable {
    public float progress;
    private final RectF rect = new RectF();

    public TimerDrawable(int color) {
        paint.setColor(color);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        canvas.drawArc(rect, -90f, 360f * progress, true, paint);
    }
}
