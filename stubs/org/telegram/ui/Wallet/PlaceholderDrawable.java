// Stand-in for the base messenger's shimmering placeholder of the given size; phase moves the shimmer.
package org.telegram.ui.Wallet;

import android.graphics.Canvas;

public class PlaceholderDrawable extends app.drawables.PaintedDrawable {
    private final int width;
    private final int height;
    public float phase;

    public PlaceholderDrawable(int width, int height) {
        this.width = width;
        this.height = height;
        paint.setColor(0x33808080);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
