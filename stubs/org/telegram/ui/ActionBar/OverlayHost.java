// Stand-in for the base messenger's view that hosts an overlay: the overlay view, which may be drawn from the overlay.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class OverlayHost extends FrameLayout {
    /** A view drawn either in place or from the overlay. */
    public static class OverlayView extends View {
        public boolean drawingFromOverlay;

        public OverlayView(Context context) {
            super(context);
        }

        public void setDrawingFromOverlay(boolean fromOverlay) {
            drawingFromOverlay = fromOverlay;
            invalidate();
        }
    }

    public OverlayView overlayView;

    public OverlayHost(Context context) {
        super(context);
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
