// Stand-in for a relocated blur library's blurred background drawable: here a translucent rounded rectangle.
package backdrop;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class ColorInvalidator extends app.drawables.PaintedDrawable {
    private final RectF rect = new RectF();
    private int inset;
    private int radius;

    public ColorInvalidator(int color) {
        paint.setColor(color);
    }

    public void setInset(int inset) {
        this.inset = inset;
        invalidateSelf();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidateSelf();
    }

    /** The colour is fixed, so there is nothing to recompute. */
    public void updateColors() {
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        rect.set(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
