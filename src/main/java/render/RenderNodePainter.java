/*
 * Draws recorded or effect-driven content on hardware-accelerated canvases and hands software
 * canvases to a fallback painter. Content is recorded into the RenderNode between beginRecording
 * and endRecording, which must alternate, and draw refuses to run mid-recording. At draw time an
 * optional content painter is drawn first. Then, inside the optional clip, API 31 and above draw
 * the effect holder or apply the effect state, and otherwise the node itself is drawn. getHeight
 * also decides isUsable, which BlendPainter checks through asUsable.
 */
package render;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;
import android.support.v4.media.session.w_2;

import drawable.ColorInvalidator;
import effects.EffectEntry;
import effects.EffectHelper;
import effects.EffectResult;
import effects.EffectSource;
import effects.EffectState;
import layer.LayerPainter;
import listeners.ListenerList;
import rendereffect.RenderEffectHolder;

/**
 * Content is recorded into a RenderNode and drawn clipped to the bounds.
 * Optionally applies a blur RenderEffect to the node.
 * On canvases without hardware acceleration the fallback painter is drawn instead.
 */
public final class RenderNodePainter implements Painter, EffectSource, LayerPainter {
    public final RenderNode renderNode;
    public final Painter fallback;

    public RenderEffectHolder effect;
    public EffectState effectState;
    public EffectHelper helper;
    /**
     * Passed to EffectState.apply and read by getHeight, where -2 and -4 select the alternate
     * result.
     */
    public int effectMode;
    /**
     * True between beginRecording and endRecording; both recording methods and draw check it.
     */
    public boolean recording;
    public boolean clipContent = true;
    public Painter content;
    public RecordingCanvas recordingCanvas;
    public final ListenerList listeners = new ListenerList();

    public RenderNodePainter(Painter fallback) {
        this.fallback = fallback;
        this.renderNode = w_2.n();
    }

    @Override
    public int getWidth() {
        return effect != null ? effect.getWidth() : 0;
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

    @Override
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        // Software canvases can't draw a RenderNode, so the fallback is used instead, and a null
        // fallback draws nothing.
        if (!canvas.isHardwareAccelerated()) {
            if (fallback != null)
                fallback.draw(canvas, left, top, right, bottom);
            return;
        }

        if (recording) throw new IllegalStateException();

        // Drawn before save and clipRect, so this content is never clipped by clipContent.
        if (content != null)
            content.draw(canvas, left, top, right, bottom);

        canvas.save();
        // The node output is clipped to the bounds only when clipContent is true.
        if (clipContent)
            canvas.clipRect(left, top, right, bottom);
        // The effect holder takes precedence over the effect state; below API 31 both are ignored
        // and the recorded node is drawn.
        if (Build.VERSION.SDK_INT >= 31 && effect != null)
            effect.draw(canvas, left, top, right, bottom);
        else if (Build.VERSION.SDK_INT >= 31 && effectState != null)
            effectState.apply(canvas, effectMode);
        else
            canvas.drawRenderNode(renderNode);
        canvas.restore();
    }

    @Override
    public void drawScaled(float scaleX, float scaleY, int scale, Canvas canvas, RectF dst) {
        var effect = this.effect != null ? this.effect : null;

        // Runs when there is content or no effect holder. The effect state is applied only when
        // there is no holder, and a holder is drawn afterwards, outside the saved state.
        if (content != null || effect == null) {
            canvas.save();

            // Draw the content with a margin around the target rect.
            final int margin = scale * 2;

            // With scale 4 the canvas is scaled by 0.25 and shifted by -scaleX, -scaleY, and the
            // content covers dst widened by a margin of 8 on each side.
            float i = 1f / (float) scale;
            canvas.scale(i, i);
            canvas.translate(-scaleX, -scaleY);
            if (content != null) {
                content.draw(canvas, dst.left - margin, dst.top - margin, dst.right + margin, dst.bottom + margin);
            }
            if (effect == null && Build.VERSION.SDK_INT >= 31 && effectState != null) {
                effectState.apply(canvas, effectMode);
            }
            canvas.restore();
        }

        if (effect != null)
            effect.drawScaled(scaleX, scaleY, scale, canvas, dst);
    }

    @Override
    public int getHeight() {
        if (effect != null)
            return effect.getHeight();
        if (Build.VERSION.SDK_INT >= 31) {
            EffectState state = effectState;
            if (state != null) {
                int mode = effectMode;
                // Only the first entry decides the height, and only when the state is enabled and
                // has entries.
                if (state.enabled && state.entryCount != 0) {
                    EffectEntry entry = (EffectEntry) state.entries.get(0);
                    // Modes -2 and -4 prefer the entry's alternate result when present.
                    if (mode == -2 || mode == -4) {
                        EffectResult alternate = entry.alternate;
                        if (alternate != null)
                            return alternate.height;
                    }
                    return entry.primary.height;
                }
            }
        }
        // 1 is the height when nothing supplies one, and isUsable treats a height of 1 or less as
        // unusable.
        return 1;
    }

    @Override
    public int getBaseline() {
        return effect != null ? effect.getBaseline() : 0;
    }

    @Override
    public boolean isUsable() {
        return getHeight() > 1;
    }

    /**
     * Starts recording content into the RenderNode.
     */
    public RecordingCanvas beginRecording(int width, int height) {
        // Calling this twice without endRecording throws IllegalStateException; the node is
        // positioned at 0,0 with the recorded size.
        if (recording) throw new IllegalStateException();

        recording = true;
        renderNode.setPosition(0, 0, width, height);
        recordingCanvas = renderNode.beginRecording(width, height);
        return recordingCanvas;
    }

    /**
     * Finishes recording.
     */
    public void endRecording() {
        // Throws when no recording is open, then drops recordingCanvas so the finished canvas
        // isn't reused.
        if (!recording) throw new IllegalStateException();
        renderNode.endRecording();
        recording = false;
        recordingCanvas = null;
    }

    /**
     * Checks if resize is needed.
     */
    public boolean needsResize(int width, int height) {
        // True when nothing has been recorded yet or the size differs; for example, a 100x50 node
        // checked against 100x60 needs a resize.
        return !renderNode.hasDisplayList() || renderNode.getWidth() != width || renderNode.getHeight() != height;
    }

    /**
     * Applies a clamped blur to the RenderNode, or clears the effect when the radius is not positive.
     */
    public void setBlurRadius(float radius) {
        // A radius of 0 or below removes any effect; a positive radius blurs both axes equally
        // with edge clamping.
        renderNode.setRenderEffect(radius > 0.0F ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) : null);
    }

    /**
     * Applies a clamped blur chained with the given effect.
     */
    public void setBlurWithEffect(float radius, RenderEffect effect) {
        // createChainEffect takes the outer effect first, so the given effect runs first and its
        // output is then blurred; no radius check is made here.
        renderNode.setRenderEffect(RenderEffect.createChainEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP),
                effect));
    }

    /**
     * Sets the RenderNode size.
     */
    public void setSize(int width, int height) {
        // Changes only the node's bounds and leaves recorded content in place; needsResize
        // compares against this size.
        renderNode.setPosition(0, 0, width, height);
    }
}
