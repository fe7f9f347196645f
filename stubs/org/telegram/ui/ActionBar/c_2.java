// Stand-in for the base messenger's helpers that place a drawable's intrinsic size around a centre point.
package org.telegram.ui.ActionBar;

import android.graphics.drawable.Drawable;

public final class c_2 {
    /** Sets the text size of a view (unit as TypedValue, size in it). */
    public static void k(android.widget.TextView view, int unit, float size, int unused, int unused2) {
        view.setTextSize(unit, size);
    }

    /** Shows a notice with a text resource through the bulletin factory. */
    public static void n(Object unused, int textRes, org.telegram.ui.Components.dc_2 factory, int rawRes, int size) {
        factory.Q(rawRes, size, org.telegram.messenger.LocaleController.getString(textRes)).j();
    }

    /** Left edge: centerX less the drawable's width divided by div. */
    public static int z(int div, int centerX, Drawable drawable) {
        return centerX - drawable.getIntrinsicWidth() / div;
    }

    /** Top edge: centerY less the drawable's height divided by div. */
    public static int x(int div, int centerY, Drawable drawable) {
        return centerY - drawable.getIntrinsicHeight() / div;
    }

    /** Right edge: centerX plus the drawable's width divided by div. */
    public static int u(int div, int centerX, Drawable drawable) {
        return centerX + drawable.getIntrinsicWidth() / div;
    }

    /** Bottom edge: centerY plus the drawable's height divided by div. */
    public static int e(int div, int centerY, Drawable drawable) {
        return centerY + drawable.getIntrinsicHeight() / div;
    }
}
