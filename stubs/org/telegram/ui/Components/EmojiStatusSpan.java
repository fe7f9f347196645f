// Stand-in for the base messenger's emoji status span: a round placeholder the size of the text where the custom emoji goes.
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class EmojiStatusSpan extends ReplacementSpan {
    public final long documentId;
    private final Paint.FontMetricsInt fontMetrics;

    public EmojiStatusSpan(long documentId, Paint.FontMetricsInt fontMetrics) {
        this.documentId = documentId;
        this.fontMetrics = fontMetrics;
    }

    private int size(Paint paint) {
        Paint.FontMetricsInt fm = fontMetrics != null ? fontMetrics : paint.getFontMetricsInt();
        return fm.descent - fm.ascent;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return size(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float radius = size(paint) / 2f;
        int color = paint.getColor();
        // A fixed blue circle takes the place of the emoji. documentId is never loaded here,
        // unlike the messenger, which draws that custom emoji.
        paint.setColor(0xFF3A8DDE);
        canvas.drawCircle(x + radius, (top + bottom) / 2f, radius * 0.8f, paint);
        paint.setColor(color);
    }
}
