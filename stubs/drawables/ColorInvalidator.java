// Stand-in: the relocated drawing library's ColorInvalidator drawable under another package; the same class as drawable.ColorInvalidator.
package drawables;

import effects.EffectSource;
import layer.LayerPainter;
import render.Painter;

public class ColorInvalidator extends drawable.ColorInvalidator {
    public ColorInvalidator(EffectSource source, LayerPainter layer, Painter painter) {
        super(source, layer, painter);
    }
}
