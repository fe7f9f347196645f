// Stand-in for a relocated drawing library's render-effect holder: a painter with a size and a baseline.
package rendereffect;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface RenderEffectHolder {
    int getWidth();

    int getHeight();

    int getBaseline();

    void draw(Canvas canvas, float left, float top, float right, float bottom);

    void drawScaled(float scaleX, float scaleY, int scale, Canvas canvas, RectF dst);
}
