// Stand-in for the base messenger's glass overlay: its pieces, how many are used, their steps, colour and insets, drawn over host.
package app.display;

import android.view.View;

import java.util.ArrayList;

public class Overlay {
    public final ArrayList<OverlayItem> items = new ArrayList<>();
    public int count;
    public int minSteps = 1;
    public int midSteps = 1;
    public int maxSteps = 1;
    public int color;
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;
    public View host;
    public View container;
    public boolean hidden;
    public float offsetX;
    public float offsetY;

    /** Redraws the host. */
    public void invalidate() {
        if (host != null) {
            host.invalidate();
        }
    }

    /** Redraws the container the overlay sits in. */
    public void update() {
        if (container != null) {
            container.invalidate();
        }
    }
}
