// Stand-in for the base messenger's back arrow drawable (an arrow, or a cross when closing).
package org.telegram.ui.ActionBar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BackArrowDrawable extends Drawable {
    public final boolean close;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BackArrowDrawable(boolean close) {
        this.close = close;
        paint.setStrokeWidth(4);
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Rect b = getBounds();
        canvas.drawLine(b.left, b.centerY(), b.right, b.centerY(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
