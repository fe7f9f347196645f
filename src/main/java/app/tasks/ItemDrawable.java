package app.tasks;

import android.graphics.Canvas;

/** An item's background: a filled rectangle of its colour. */
public class ItemDrawable extends app.drawables.PaintedDrawable {
    public ItemDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }
}
