// Stand-in for a relocated drawing library's effect state: a list of effect entries applied to a canvas.
package effects;

import android.graphics.Canvas;

import java.util.ArrayList;

public class EffectState {
    public boolean enabled;
    public int entryCount;
    public final ArrayList<EffectEntry> entries = new ArrayList<>();

    /** Applies the entries for the given mode; the stand-in has no effect renderer, so the canvas is left as is. */
    public void apply(Canvas canvas, int mode) {
    }
}
