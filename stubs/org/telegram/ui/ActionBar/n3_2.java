// Stand-in for the base messenger's overlay holder of a web sheet: its overlay view, released when done.
package org.telegram.ui.ActionBar;

public class n3_2 {
    /** The view drawing the overlay. */
    public static class OverlayView extends android.view.View {
        public boolean drawingFromOverlay;

        public OverlayView(android.content.Context context) {
            super(context);
        }

        public void setDrawingFromOverlay(boolean drawing) {
            drawingFromOverlay = drawing;
            invalidate();
        }
    }

    private final OverlayView view;
    public boolean released;

    public n3_2(OverlayView view) {
        this.view = view;
    }

    public OverlayView d() {
        return view;
    }

    public void release() {
        released = true;
    }
}
