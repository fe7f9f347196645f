// Stand-in for the base messenger's action bar background drawer: paints its colour over the canvas.
package org.telegram.ui.ActionBar;

import android.graphics.Canvas;

public class ActionBarDrawer {
    public int color;

    public static void draw(ActionBarDrawer drawer, Canvas canvas) {
        if (drawer.color != 0) {
            canvas.drawColor(drawer.color);
        }
    }
}
