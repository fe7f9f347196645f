// Stand-in for the base messenger's measured text layout: the text, its box, line starts and tops, and per-line x offsets.
package org.telegram.utils.twidget;

public final class TextLayoutData {
    public final String text;
    public final int left;
    public final int top;
    public final int width;
    public final int[] starts;
    public final int[] tops;
    public final float[][] lines;

    public TextLayoutData(String text, int left, int top, int width, int[] starts, int[] tops, float[][] lines) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.width = width;
        this.starts = starts;
        this.tops = tops;
        this.lines = lines;
    }
}
