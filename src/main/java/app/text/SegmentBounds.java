/*
 * Scales a value by the width entry at index to give the edges of slot start. For example, f 10,
 * width 5 and start 3 give edges 6 and 8.
 */
package app.text;

public final class SegmentBounds {
    public final SegmentLayout layout;
    public final int start;
    public final int index;

    public SegmentBounds(SegmentLayout layout, int start, int index) {
        this.layout = layout;
        this.start = start;
        this.index = index;
    }

    public final float lowerEdge(float f) {
        return f / layout.widths[index] * start;
    }

    public final float upperEdge(float f) {
        return f / layout.widths[index] * (start + 1);
    }
}
