// Stand-in for the base messenger's formula span: a math source drawn as text in a field, in the field's colour and size.
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class DismissListener extends MetricAffectingSpan {
    public final String source;
    public final int color;
    public final int textSize;

    public DismissListener(String source, int color, int textSize) {
        this.source = source;
        this.color = color;
        this.textSize = textSize;
    }

    /** The span for a math source, or null for an empty one. */
    public static DismissListener a(String source, int color, int textSize) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        return new DismissListener(source, color, textSize);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(textSize);
    }
}
