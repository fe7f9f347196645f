/*
 * Painter whose draw does nothing, with one shared instance kept in EMPTY.
 */
package render;

import android.graphics.Canvas;

/**
 * No-op painter.
 */
public final class EmptyPainter implements Painter {
    public static final EmptyPainter EMPTY = new EmptyPainter();

    @Override
    public void draw(Canvas c, float l, float t, float r, float b) {
    }
}
