/*
 * Fills the given rectangle with one colour through a single anti-aliased Paint.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Simple painter that fills bounds with a solid color.
 */
public final class ColorPainter implements Painter {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts from the Paint's own colour, so setColor skips the paint update when the value is
     * unchanged.
     */
    public int color = paint.getColor();

    public void setColor(int newColor) {
        if (color != newColor) {
            color = newColor;
            paint.setColor(newColor);
        }
    }

    @Override
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
