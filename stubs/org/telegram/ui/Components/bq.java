// Stand-in for the base messenger's coloured image span under its short name bq: draws a drawable resource in place of the text it covers.
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import org.telegram.messenger.ApplicationLoader;

public class bq extends ReplacementSpan {
    public final int drawableRes;
    public final int verticalAlignment;

    public bq(int drawableRes, int verticalAlignment) {
        this.drawableRes = drawableRes;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.getTextSize();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = ApplicationLoader.applicationContext.getResources().getDrawable(drawableRes, null);
        int size = (int) paint.getTextSize();
        drawable.setBounds((int) x, bottom - size, (int) x + size, bottom);
        drawable.draw(canvas);
    }
}
