package app.worker;

import android.graphics.RectF;

import app.wrapper.TaggedCallback;

import java.util.ArrayList;

/**
 * The orb's layers drawn from a source: a new source waits in pendingSource until the switch
 * (dispatcher kind 3) builds its layer over the old one.
 */
public class OrbMode {
    /** What a layer is drawn from: it fills the bounds it takes. */
    public interface Source {
        void fillBounds(RectF bounds);
    }

    public interface ColorProvider {
        int getCurrentColor();
    }

    /** One drawn layer: a source in a colour, within bounds (null: the source's own). */
    public static final class Layer {
        public final Source source;
        public final int color;
        public final RectF bounds;

        Layer(Source source, int color, RectF bounds) {
            this.source = source;
            this.color = color;
            this.bounds = bounds;
        }
    }

    public TaggedCallback callback;
    public ColorProvider colorProvider;
    public Source source;
    public Source pendingSource;
    public Runnable pendingTask;
    public RectF bounds = new RectF();
    public float progress;
    public final ArrayList<Layer> layers = new ArrayList<>();

    /** Makes the source the current one and fills the bounds from it. */
    public void applySource(Source source, boolean animated, boolean notify) {
        this.source = source;
        if (source != null) {
            source.fillBounds(bounds);
        }
    }

    public Layer buildLayer(Source source, int color, RectF bounds) {
        return new Layer(source, color, bounds);
    }

    public Layer buildSourceLayer(Source source, int color, RectF bounds) {
        return new Layer(source, color, bounds);
    }

    public void clearLayers() {
        layers.clear();
    }

    public void addLayer(Layer layer, boolean animated) {
        layers.add(layer);
    }
}
