// Stand-in for the base messenger's photo paint view: its render view, current brush and stroke colours.
package app.delegate;

import app.worker.BrushStroke;

public class PaintDelegate {
    public final RenderView renderView = new RenderView();
    public boolean brushChanged;
    public final StrokeStack strokeStack = new StrokeStack();

    public void setBrush(BrushStroke brush) {
        renderView.brush = brush;
    }

    public static class RenderView {
        public BrushStroke brush;

        public BrushStroke getCurrentBrush() {
            return brush;
        }
    }

    /** The stroke colours in slots; count is the last used slot. */
    public static class StrokeStack {
        public int count = -1;
        public android.graphics.Paint[] entries = new android.graphics.Paint[0];
        public boolean dirty;

        public void ensureCapacity(int index) {
            if (index >= entries.length) {
                android.graphics.Paint[] grown = java.util.Arrays.copyOf(entries, index + 1);
                for (int i = entries.length; i < grown.length; i++) {
                    grown[i] = new android.graphics.Paint();
                }
                entries = grown;
            }
        }
    }
}
