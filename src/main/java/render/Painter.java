package render;

import android.graphics.Canvas;

/**
 * Interface for objects that can paint themselves onto a Canvas.
 */
public interface Painter {
    /**
     * Bounds are the left, top, right and bottom edges in canvas coordinates.
     */
    void draw(Canvas canvas, float left, float top, float right, float bottom);
}
