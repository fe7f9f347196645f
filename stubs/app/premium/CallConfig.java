// Stand-in for the base messenger's particle paint chooser: particle i gets one of the given paints.
package app.premium;

import android.graphics.Paint;

public class CallConfig {
    public final Paint[] paints;
    public final int kind;

    public CallConfig(Paint[] paints, int kind) {
        this.paints = paints;
        this.kind = kind;
    }

    public Paint paintAt(int index) {
        return paints[Math.floorMod(index, paints.length)];
    }
}
