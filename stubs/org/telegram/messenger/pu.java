// Stand-in for a base messenger class (short name pu): holds a running animator in w, and lays out a text button (its widths, height and drawing).
package org.telegram.messenger;

public class pu {
    public android.animation.Animator w;

    /** A text button's layout: the text, measured at a size in dp. */
    private CharSequence text = "";
    private final android.text.TextPaint textPaint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    /** The width the button was given (set by its row). */
    public int e;

    public pu() {
    }

    public pu(CharSequence text, float textSizeDp) {
        this.text = text == null ? "" : text;
        textPaint.setTextSize(AndroidUtilities.dp(textSizeDp));
        textPaint.setTypeface(AndroidUtilities.o());
    }

    /** The natural width: the whole text with 12dp at each side. */
    public int h() {
        return (int) Math.ceil(textPaint.measureText(text, 0, text.length())) + AndroidUtilities.dp(24);
    }

    /** The smallest width: an ellipsis with 12dp at each side. */
    public int e() {
        return (int) Math.ceil(textPaint.measureText("\u2026")) + AndroidUtilities.dp(24);
    }

    /** The height: one line of text with 8dp above and below. */
    public int c() {
        android.graphics.Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        return fm.descent - fm.ascent + AndroidUtilities.dp(16);
    }

    /** Draws the text centred in a width x height box, cut with an ellipsis when it does not fit. */
    public void draw(android.graphics.Canvas canvas, int width, int height, int color) {
        textPaint.setColor(color);
        CharSequence shown = android.text.TextUtils.ellipsize(text, textPaint, Math.max(0, width - AndroidUtilities.dp(24)), android.text.TextUtils.TruncateAt.END);
        float x = (width - textPaint.measureText(shown, 0, shown.length())) / 2f;
        android.graphics.Paint.FontMetrics fm = textPaint.getFontMetrics();
        float y = (height - fm.descent - fm.ascent) / 2f;
        canvas.drawText(shown, 0, shown.length(), x, y, textPaint);
    }
}
