package app.text;

/**
 * Layout split into segments; widths holds each segment's width by index.
 */
public class SegmentLayout {
    public float[] widths;
}
