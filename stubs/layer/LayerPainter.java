// Stand-in for a relocated drawing library's layer painter: a sized painter that can draw scaled into a layer.
package layer;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface LayerPainter {
    int getWidth();

    int getHeight();

    int getBaseline();

    boolean isUsable();

    void drawScaled(float scaleX, float scaleY, int scale, Canvas canvas, RectF dst);
}
