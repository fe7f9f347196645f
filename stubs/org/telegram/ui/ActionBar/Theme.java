// Stand-in for the base messenger's Theme (colour keys, paints, drawables); Theme2 and s6_2 are the same class under other names.
package org.telegram.ui.ActionBar;

public class Theme {
    /** Colours of one themed surface; null everywhere means the current theme. */
    public interface ResourcesProvider {
        int getColor(int key);
    }

    // Colour keys and their default colours.
    public static final int key_arrowBadgeFill = 1001;
    public static final int key_arrowBadgeStroke = 1002;
    /** Colour key of icons in lists. */
    public static final int d6 = 1003;
    /** Colour key of icons on blurred buttons. */
    public static final int Kl = 1004;
    private static final java.util.HashMap<Integer, Integer> colors = new java.util.HashMap<>();

    static {
        colors.put(key_arrowBadgeFill, 0xFFFFFFFF);
        colors.put(key_arrowBadgeStroke, 0xFF3A8DDE);
        colors.put(d6, 0xFF8E8E93);
        colors.put(Kl, 0xFF222222);
    }

    private static final android.graphics.Paint fillPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** The current colour of a key (black for an unknown key). */
    public static int getThemedColor(Object resourcesProvider, int key, boolean ignoreAnimation) {
        Integer color = colors.get(key);
        return color != null ? color : 0xFF000000;
    }

    /** getThemedColor under its short name. */
    public static int x0(Object resourcesProvider, int key, boolean ignoreAnimation) {
        return getThemedColor(resourcesProvider, key, ignoreAnimation);
    }

    /** The colour of a key for a screen's resources provider. */
    public static int w0(int key, o6_2 resourcesProvider) {
        return getThemedColor(resourcesProvider, key, false);
    }

    /** The colour with its alpha multiplied by alpha (0..1). */
    public static int r1(float alpha, int color) {
        int a = (int) ((color >>> 24) * alpha);
        return (a << 24) | (color & 0x00FFFFFF);
    }

    /** A ripple selector of the colour, masked by a rounded rectangle with the given corner radius and insets. */
    public static org.telegram.ui.Cells.a0_2 Y(int radius, int color, int left, int top, int right, int bottom) {
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        android.graphics.drawable.ShapeDrawable shape = new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.RoundRectShape(radii, null, null));
        shape.getPaint().setColor(0xFFFFFFFF);
        android.graphics.drawable.InsetDrawable mask = new android.graphics.drawable.InsetDrawable(shape, left, top, right, bottom);
        return new org.telegram.ui.Cells.a0_2(color, mask);
    }

    /** Sets a ripple drawable's colour. */
    public static void H1(android.graphics.drawable.Drawable drawable, int color, boolean selector) {
        if (drawable instanceof android.graphics.drawable.RippleDrawable) {
            ((android.graphics.drawable.RippleDrawable) drawable).setColor(android.content.res.ColorStateList.valueOf(color));
        }
    }

    /** The shared fill paint, set to the colour. */
    public static android.graphics.Paint getFillPaint(int color) {
        fillPaint.setColor(color);
        return fillPaint;
    }
}
