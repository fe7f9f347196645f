// Stand-in for the base messenger's theme descriptions: binds a view's colour to a theme key.
package org.telegram.ui.ActionBar;

import android.view.View;
import android.widget.TextView;

public final class ThemeDescriptors {
    private ThemeDescriptors() {
    }

    /** Colours the view (text colour of a TextView, else its background) from the key. */
    public static void applyTheme(View view, int key, Theme resourcesProvider) {
        int color = Theme.getColor(key, resourcesProvider);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /** Colours the text of the view from the key. */
    public static void setTextColorKey(TextView view, int key, Theme resourcesProvider) {
        view.setTextColor(Theme.getColor(key, resourcesProvider));
    }

    /** Tints the image of the view with the key's colour. */
    public static void setImageColor(android.widget.ImageView view, int key, Theme resourcesProvider, android.graphics.PorterDuff.Mode mode) {
        view.setColorFilter(new android.graphics.PorterDuffColorFilter(Theme.getColor(key, resourcesProvider), mode));
    }

    /** Colours the text of the view from the key. */
    public static void setTextColor(TextView view, int key, Theme resourcesProvider) {
        view.setTextColor(Theme.getColor(key, resourcesProvider));
    }

    /** Colours the hint of the view from the key; flags tell the base messenger's theme editor what it binds and change nothing here. */
    public static void setHintTextColor(TextView view, int flags, int key, Theme resourcesProvider) {
        view.setHintTextColor(Theme.getColor(key, resourcesProvider));
    }

    /** Colours the cursor of a field from the key. */
    public static void setCursorColor(org.telegram.ui.Components.EditTextBoldCursor view, int key, Theme resourcesProvider) {
        view.setCursorColor(Theme.getColor(key, resourcesProvider));
    }

    /** A selector whose pressed state is the key's colour at alpha. */
    public static ThemeDrawable createSelectorDrawable(float alpha, int key) {
        return new ThemeDrawable(alpha, key);
    }

    /** Sets the background: the shape under the selector (the extra drawable, if any, on top). */
    public static void applyBackground(View view, android.graphics.drawable.Drawable background, android.graphics.drawable.Drawable selector, android.graphics.drawable.Drawable extra, Theme resourcesProvider) {
        java.util.ArrayList<android.graphics.drawable.Drawable> layers = new java.util.ArrayList<>();
        for (android.graphics.drawable.Drawable d : new android.graphics.drawable.Drawable[]{background, selector, extra}) {
            if (d != null) {
                layers.add(d);
            }
        }
        view.setBackground(new android.graphics.drawable.LayerDrawable(layers.toArray(new android.graphics.drawable.Drawable[0])));
    }

    /** Colours the animated text from the key. */
    public static void applyAnimatedTextColor(org.telegram.ui.Components.AnimatedTextView view, int key, Theme resourcesProvider) {
        view.setTextColor(Theme.getColor(key, resourcesProvider));
    }

    /** Colours the text from the key. */
    public static void applyTextColor(TextView view, int key, Theme resourcesProvider) {
        view.setTextColor(Theme.getColor(key, resourcesProvider));
    }

    /** Paints the view's background in the key's colour. */
    public static void applyBackground(int key, View view, Theme resourcesProvider) {
        view.setBackgroundColor(Theme.getColor(key, resourcesProvider));
    }
}
