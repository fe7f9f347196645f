// Stand-in for the relocated math formula renderer: draws the formula's source text, one line, into a bitmap.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextRenderer {
    public final Bitmap bitmap;

    private TextRenderer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Renders source at textSize px (opaque white on transparent, to be tinted); null for an empty source. */
    public static TextRenderer render(String source, int textSize, boolean displayMode) {
        if (source == null || source.isEmpty() || textSize <= 0) {
            return null;
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTypeface(displayMode ? Typeface.DEFAULT_BOLD : Typeface.SERIF);
        paint.setColor(Color.WHITE);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(source)));
        int height = Math.max(1, fm.descent - fm.ascent);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(source, 0, -fm.ascent, paint);
        return new TextRenderer(bitmap);
    }
}
