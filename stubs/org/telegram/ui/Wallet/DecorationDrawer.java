// Stand-in for the base messenger's wallet decoration drawer: the layers it paints under and over the content.
package org.telegram.ui.Wallet;

import android.graphics.Canvas;

public class DecorationDrawer {
    public int underColor;
    public int upperColor;

    public static void drawUnder(DecorationDrawer drawer, Canvas canvas) {
        if (drawer.underColor != 0) {
            canvas.drawColor(drawer.underColor);
        }
    }

    public static void drawUpper(DecorationDrawer drawer, Canvas canvas) {
        if (drawer.upperColor != 0) {
            canvas.drawColor(drawer.upperColor);
        }
    }
}
