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

    /** Colours the text view's text with the key's colour (kept while the theme does not change). */
    public static void U(android.widget.TextView view, int key, o6_2 resourcesProvider) {
        view.setTextColor(Theme.w0(key, resourcesProvider));
    }

    /** Tints the drawable shown by the view with the key's colour in the given blend mode. */
    public static void x(View view, Drawable drawable, int key, o6_2 resourcesProvider, android.graphics.PorterDuff.Mode mode) {
        drawable.setColorFilter(new android.graphics.PorterDuffColorFilter(Theme.w0(key, resourcesProvider), mode));
        view.invalidate();
    }
}
