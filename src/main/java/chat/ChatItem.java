package chat;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * An item of a chat that draws itself into a given rectangle (see app.drawing.ViewDrawHelper).
 */
public interface ChatItem {
    void draw(Canvas canvas, RectF rect);
}
