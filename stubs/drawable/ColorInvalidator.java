// Stand-in for a relocated drawing library's drawable that shows a painter and redraws when its source changes.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import effects.EffectSource;
import layer.LayerPainter;
import render.Painter;

public class ColorInvalidator extends Drawable {
    public final EffectSource source;
    public final LayerPainter layer;
    public final Painter painter;

    public ColorInvalidator(EffectSource source, LayerPainter layer, Painter painter) {
        this.source = source;
        this.layer = layer;
        this.painter = painter;
    }

    /** Colours come from the painter at draw time, so there is nothing to recompute here. */
    public void updateColors() {
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        painter.draw(canvas, b.left, b.top, b.right, b.bottom);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
