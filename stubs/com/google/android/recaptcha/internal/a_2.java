// Stand-in for a relocated encoder-descriptor helper: pairs a property type with its value and a tag with its inner property, then seals the result.
package com.google.android.recaptcha.internal;

import java.util.AbstractMap;

public final class a_2 {
    private a_2() {
    }

    /** A LinearLayout with the orientation (1: vertical). */
    public static android.widget.LinearLayout h(android.content.Context context, int orientation) {
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    /** A TextView with its text size in the unit given (1: dp). */
    public static android.widget.TextView j(android.content.Context context, int unit, float size) {
        android.widget.TextView view = new android.widget.TextView(context);
        view.setTextSize(unit, size);
        return view;
    }

    /** An ImageView showing the drawable resource. */
    public static android.widget.ImageView g(android.content.Context context, int resource) {
        android.widget.ImageView view = new android.widget.ImageView(context);
        view.setImageResource(resource);
        return view;
    }

    /** A LinearLayout with the orientation (1: vertical) and gravity given. */
    public static android.widget.LinearLayout i(android.content.Context context, int orientation, int gravity) {
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        return layout;
    }

    /** Adds the view to the parent with the params and returns a new TextView for the next row. */
    public static android.widget.TextView k(android.view.ViewGroup parent, android.view.View view, android.view.ViewGroup.LayoutParams params, android.content.Context context) {
        parent.addView(view, params);
        return new android.widget.TextView(context);
    }

    /** Pairs a property type with its value. */
    public static Object s(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(type, value);
    }

    /** Pairs a tag number with the property it wraps. */
    public static Object n(int tag, Object inner) {
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(tag, inner);
    }

    /** Seals a built descriptor; the pairs are already immutable, so it is returned as is. */
    public static Object u(Object descriptor) {
        return descriptor;
    }

    /** a * b + c + d. */
    public static float c(float a, float b, float c, float d) {
        return a * b + c + d;
    }

    /** Linear interpolation from a to b by t (the fourth value is b again at the call sites). */
    public static float x(float a, float b, float t, float unused) {
        return a + (b - a) * t;
    }

    /** Appends the flag and the suffix: the builder's text. */
    public static String p(StringBuilder builder, String suffix, boolean flag) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }
}
