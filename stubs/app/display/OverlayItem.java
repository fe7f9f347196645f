// Stand-in for the base messenger's overlay piece: its rect, steps, colour and insets.
package app.display;

import android.graphics.RectF;

public class OverlayItem {
    public final int index;
    public final RectF rect = new RectF();
    public int minSteps;
    public int midSteps;
    public int maxSteps;
    public int color;
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;

    public OverlayItem(int index) {
        this.index = index;
    }

    public void setSteps(int minSteps, int midSteps, int maxSteps) {
        this.minSteps = minSteps;
        this.midSteps = midSteps;
        this.maxSteps = maxSteps;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
