// Stand-in for the base messenger's colour binder: puts a swatch value on a view.
package webapp;

public final class ColorBinder {
    private ColorBinder() {
    }

    public static void b(android.view.View view, ColorData data, boolean animated) {
        if (view != null && data != null) {
            view.setBackgroundColor(data.color);
        }
    }
}
