package uikit;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Drawing helpers for drawables placed around a point.
 */
public final class RouletteSettingsFragment {
    private RouletteSettingsFragment() {
    }

    /**
     * Sets the drawable's bounds to its intrinsic size placed at (x, y) by gravity: CENTER centres
     * it on the point.
     */
    public static void centerBounds(Drawable drawable, float x, float y, int gravity) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Rect out = new Rect();
        Rect container = new Rect((int) x - width, (int) y - height, (int) x + width, (int) y + height);
        Gravity.apply(gravity, width, height, container, out);
        drawable.setBounds(out);
    }

    /**
     * Draws the drawable scaled by scale about the centre of its bounds.
     */
    public static void drawScaled(Canvas canvas, Drawable drawable, float scale) {
        Rect bounds = drawable.getBounds();
        canvas.save();
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        drawable.draw(canvas);
        canvas.restore();
    }
}
