/*
 * Paints the layers in list order, so later ones cover earlier ones. Alpha and colour filter are
 * not stored here; each call is passed to every current layer.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Draws its layers one over another, each in this drawable's bounds.
 */
public class CompositeDrawable extends Drawable {
    public final ArrayList<Drawable> layers = new ArrayList<>();

    @Override
    public void draw(Canvas canvas) {
        for (Drawable layer : layers) {
            // Bounds are reset just before each draw, so a layer always fills this drawable's
            // current bounds, whatever bounds it had.
            layer.setBounds(getBounds());
            layer.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable layer : layers) {
            layer.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable layer : layers) {
            layer.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since the layers' own opacities are not combined.
        return PixelFormat.TRANSLUCENT;
    }
}
