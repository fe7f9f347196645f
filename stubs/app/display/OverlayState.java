// Stand-in for the base messenger's overlay state: the shapes to cover, the effect level and the offset.
package app.display;

import android.graphics.RectF;

import java.util.ArrayList;

public class OverlayState {
    public final ArrayList<RectF> rects = new ArrayList<>();
    public int level;
    public float offsetX;
    public float offsetY;

    public OverlayShapes createShapes() {
        return new OverlayShapes(rects);
    }
}
