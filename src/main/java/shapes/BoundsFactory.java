package shapes;

import android.graphics.Rect;

/** Makes the rectangles cells hand to the text selection for highlighting. */
public final class BoundsFactory {
    private BoundsFactory() {
    }

    public static Rect create(int left, int top, int right, int bottom) {
        return new Rect(left, top, right, bottom);
    }
}
