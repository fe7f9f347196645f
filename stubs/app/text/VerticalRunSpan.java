// Stand-in for a relocated copy of a media library's span for text set upright in vertical writing.
package app.text;

public final class VerticalRunSpan {
    public VerticalRunSpan() {
    }
}
