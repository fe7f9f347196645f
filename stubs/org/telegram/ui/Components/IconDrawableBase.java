// Stand-in for the base messenger's inline icon span: draws a drawable in a line of text, tinted with the text colour.
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import org.telegram.messenger.ApplicationLoader;

public class IconDrawableBase extends ReplacementSpan {
    public Drawable drawable;
    public boolean tintEnabled = true;
    public float drawAlpha = 1f;
    public final int verticalAlignment;

    public IconDrawableBase(int resId, int verticalAlignment) {
        this.drawable = ApplicationLoader.applicationContext.getResources().getDrawable(resId, null).mutate();
        this.verticalAlignment = verticalAlignment;
    }

    private int size(Paint paint) {
        int w = drawable.getIntrinsicWidth();
        return w > 0 ? w : (int) paint.getTextSize();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return size(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int w = size(paint);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : w;
        int t = top + (bottom - top - h) / 2;
        drawable.setBounds((int) x, t, (int) x + w, t + h);
        if (tintEnabled) {
            drawable.setTint(paint.getColor());
        } else {
            drawable.setTintList(null);
        }
        drawable.setAlpha((int) (255 * Math.max(0f, Math.min(1f, drawAlpha))));
        drawable.draw(canvas);
    }
}
