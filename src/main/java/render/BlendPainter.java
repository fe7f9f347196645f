/*
 * Cross-fades two painters by an alpha from 0 to 1. draw and drawScaled paint the first painter
 * under the second, putting the second in an alpha layer while the blend is partial. Size queries
 * go to whichever usable painter is shorter. setAlpha tells registered ColorInvalidator listeners
 * to update colours and invalidate, but only when alpha changes.
 */
package render;

import android.graphics.Canvas;
import android.graphics.RectF;

import drawable.ColorInvalidator;
import effects.EffectSource;
import layer.LayerPainter;
import listeners.ListenerList;

/**
 * Cross-fades between two painters by alpha.
 */
public final class BlendPainter implements Painter, EffectSource, LayerPainter {
    public final Painter first;
    public final Painter second;
    public final ListenerList listeners = new ListenerList();
    public float alpha;

    public BlendPainter(Painter first, Painter second) {
        this.first = first;
        this.second = second;
    }

    public static LayerPainter asUsable(Painter painter) {
        // Returns the painter as a LayerPainter only when it implements that interface and reports
        // usable; otherwise returns null.
        return painter instanceof LayerPainter lp && lp.isUsable() ? lp : null;
    }

    @Override
    public int getWidth() {
        return pick().getWidth();
    }

    @Override
    public ColorInvalidator newListener() {
        var listener = new ColorInvalidator(this, this, this);
        addListener(listener);
        return listener;
    }

    @Override
    public void addListener(ColorInvalidator listener) {
        listeners.add(listener);
    }

    public void setAlpha(float newAlpha) {
        // Listeners are notified only on a real change, so setting the same alpha twice triggers
        // no redraw.
        if (alpha != newAlpha) {
            alpha = newAlpha;
            for (var listener : (Iterable<ColorInvalidator>) listeners) {
                listener.updateColors();
                listener.invalidateSelf();
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        // At alpha 0 only the first painter draws, and at 1 only the second. In between, the first
        // draws and the second is composited in a layer at alpha * 255; for example, 0.5 gives
        // 127.
        if (alpha < 1f) {
            first.draw(canvas, left, top, right, bottom);
        }
        if (alpha > 0f) {
            if (alpha < 1f) {
                canvas.saveLayerAlpha(left, top, right, bottom, (int) (alpha * 255f));
            }
            second.draw(canvas, left, top, right, bottom);
            if (alpha < 1f) {
                canvas.restore();
            }
        }
    }

    @Override
    public void drawScaled(float scaleX, float scaleY, int effectSize, Canvas canvas, RectF tmp) {
        // Follows the same blend as draw but goes through asUsable, so each painter drawn here
        // must be usable; the layer is unbounded and covers the whole canvas clip.
        if (alpha < 1f) {
            asUsable(first).drawScaled(scaleX, scaleY, effectSize, canvas, tmp);
        }
        if (alpha > 0f) {
            if (alpha < 1f) {
                canvas.saveLayerAlpha(null, (int) (alpha * 255f));
            }
            asUsable(second).drawScaled(scaleX, scaleY, effectSize, canvas, tmp);
            if (alpha < 1f) {
                canvas.restore();
            }
        }
    }

    @Override
    public int getHeight() {
        return pick().getHeight();
    }

    @Override
    public int getBaseline() {
        return pick().getBaseline();
    }

    @Override
    public boolean isUsable() {
        // Only report usable when BOTH painters are usable.
        return asUsable(first) != null && asUsable(second) != null;
    }

    /**
     * Picks the painter with the smaller height.
     */
    public LayerPainter pick() {
        // Expects both painters to be usable, as asUsable returns null otherwise; on equal heights
        // the first painter wins.
        var a = asUsable(first);
        var b = asUsable(second);
        return a.getHeight() <= b.getHeight() ? a : b;
    }
}
