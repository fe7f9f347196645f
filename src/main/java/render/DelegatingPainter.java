/*
 * Passes each draw call to a replaceable target painter; with a null target nothing is drawn.
 */
package render;

import android.graphics.Canvas;

/**
 * Forwards drawing to a switchable target painter.
 */
public final class DelegatingPainter implements Painter {
    /**
     * Can be swapped at any time, and the next draw uses whichever painter is set.
     */
    public Painter target;

    @Override
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        if (target != null)
            target.draw(canvas, left, top, right, bottom);
    }
}
