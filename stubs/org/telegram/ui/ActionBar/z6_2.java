// Stand-in for the base messenger's themed-background helpers.
package org.telegram.ui.ActionBar;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class z6_2 {
    /** A selectable background of the key's colour at the alpha. */
    public static v6 K(float alpha, int key) {
        return new v6(alpha, key);
    }

    /**
     * Ties the view's selector to the theme so that it is recoloured on a theme change. The theme
     * does not change in this build, so the selector keeps the colours it was made with.
     */
    public static void k(View view, Drawable selector, Drawable extra, v6 selectable, o6_2 resourcesProvider) {
    }
}
