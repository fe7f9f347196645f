// Stand-in for the base messenger's themed-background helpers.
package org.telegram.ui.ActionBar;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class z6_2 {
    /** Colours a radio button: unchecked and checked colour keys. */
    public static void O(org.telegram.ui.Components.RadioButton button, int key, int checkedKey, o6_2 resourcesProvider) {
        int[][] states = {{android.R.attr.state_checked}, {}};
        int[] colors = {Theme.w0(checkedKey, resourcesProvider), Theme.w0(key, resourcesProvider)};
        button.setButtonTintList(new android.content.res.ColorStateList(states, colors));
    }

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

    /** Colours the text view's hint with the key's colour. */
    public static void D(android.widget.TextView view, int key, o6_2 resourcesProvider) {
        view.setHintTextColor(Theme.w0(key, resourcesProvider));
    }

    /** Colours a text field: its underline (line key), the underline while focused (active key) and its cursor (cursor key). */
    public static void F(android.widget.EditText view, int lineKey, int activeKey, int cursorKey, o6_2 resourcesProvider) {
        int line = Theme.w0(lineKey, resourcesProvider);
        int active = Theme.w0(activeKey, resourcesProvider);
        if (view.getBackground() != null) {
            view.getBackground().setColorFilter(new android.graphics.PorterDuffColorFilter(view.isFocused() ? active : line, android.graphics.PorterDuff.Mode.SRC_IN));
        }
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            android.graphics.drawable.GradientDrawable cursor = new android.graphics.drawable.GradientDrawable();
            cursor.setColor(Theme.w0(cursorKey, resourcesProvider));
            cursor.setSize(org.telegram.messenger.AndroidUtilities.dp(2), 0);
            view.setTextCursorDrawable(cursor);
        }
    }

    /** The selectable background description of the key at full alpha. */
    public static v6 M(int key) {
        return new v6(1.0f, key);
    }

    /** Colours the text view's selection highlight with the selectable description's colour (key at alpha). */
    public static void V(android.widget.TextView view, v6 selectable, o6_2 resourcesProvider) {
        view.setHighlightColor(Theme.r1(selectable.alpha, Theme.w0(selectable.key, resourcesProvider)));
    }

    /**
     * Colours a text field's hint from a key at an alpha. The field's two colour slots are given
     * as (slot, key, -1) and (slot, alpha); slot 1 is the text, 2 the hint.
     */
    public static void o(android.widget.TextView view, int textSlot, int key, int unused, int hintSlot, float alpha, o6_2 resourcesProvider) {
        view.setHintTextColor(Theme.r1(alpha, Theme.w0(key, resourcesProvider)));
    }

    /** The selector drawable of a view (made on first use), under its short type u6_2. */
    public static u6_2 p(View view, boolean create) {
        Object tag = view.getTag(0x7f0b0001);
        if (tag instanceof u6_2) {
            return (u6_2) tag;
        }
        u6_2 selector = new u6_2();
        view.setTag(0x7f0b0001, selector);
        return selector;
    }

    /** The colour of a drawable: its own when it is a plain colour, else 0. */
    public static int t(Drawable drawable) {
        return drawable instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) drawable).getColor() : 0;
    }

    /** Colours part of an action bar from a theme key: 1 its title, 3 its item icons, 5 its background. */
    public static void m(View bar, int part, int key, o6_2 resourcesProvider) {
        int color = Theme.w0(key, resourcesProvider);
        if (part == 5) {
            bar.setBackgroundColor(color);
        } else if (part == 1 && bar instanceof ActionBar) {
            ((ActionBar) bar).getTitleTextView().setTextColor(color);
        }
    }
}
