// Stand-in for the base messenger's back arrow drawable (an arrow, or a cross when closing).
package org.telegram.ui.ActionBar;

import android.graphics.Canvas;

public class BackArrowDrawable extends app.drawables.PaintedDrawable {
    public final boolean close;

    public BackArrowDrawable(boolean close) {
        this.close = close;
        paint.setStrokeWidth(4);
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Rect b = getBounds();
        canvas.drawLine(b.left, b.centerY(), b.right, b.centerY(), paint);
    }
}
