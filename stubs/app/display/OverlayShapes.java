// Stand-in for the base messenger's overlay shapes: rects, clipped to a band of the container.
package app.display;

import android.graphics.RectF;

import java.util.ArrayList;

public class OverlayShapes {
    private final ArrayList<RectF> rects = new ArrayList<>();
    public int count;

    public OverlayShapes(ArrayList<RectF> source) {
        for (RectF rect : source) {
            rects.add(new RectF(rect));
        }
        count = rects.size();
    }

    /** Keeps each rect's part within [0, width] x [top, bottom]; rects left empty are dropped. */
    public void clip(float top, int width, float bottom) {
        ArrayList<RectF> kept = new ArrayList<>();
        for (RectF rect : rects) {
            if (rect.intersect(0, top, width, bottom)) {
                kept.add(rect);
            }
        }
        rects.clear();
        rects.addAll(kept);
        count = rects.size();
    }

    public RectF rectAt(int index) {
        return rects.get(index);
    }
}
