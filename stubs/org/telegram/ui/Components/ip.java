// Stand-in for the base messenger's loading spinner drawable: a rotating arc.
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

public class ip extends app.drawables.PaintedDrawable {
    /** Current start angle of the arc, in degrees. */
    public float f;
    /** Time of the last frame; -1 restarts the rotation from the current angle. */
    public long c = -1L;
    private final int size;
    private final RectF rect = new RectF();

    public ip(int size, int thickness, int color) {
        this.size = size;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(thickness);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        long now = SystemClock.elapsedRealtime();
        if (c >= 0) {
            // One turn per second.
            f = (f + (now - c) * 0.36f) % 360f;
        }
        c = now;
        Rect b = getBounds();
        float half = size / 2f;
        rect.set(b.exactCenterX() - half, b.exactCenterY() - half, b.exactCenterX() + half, b.exactCenterY() + half);
        canvas.drawArc(rect, f, 270f, false, paint);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
