package colors;

import android.content.SharedPreferences;

/** A choice among a palette of colours, kept under a key of a preference file once applied. */
public class ColorModel {
    public final int[] colors;
    private final SharedPreferences prefs;
    private final String key;
    private int selectedColor;

    public ColorModel(SharedPreferences prefs, String key, int[] colors) {
        this.prefs = prefs;
        this.key = key;
        this.colors = colors;
        this.selectedColor = prefs.getInt(key, colors[0]);
    }

    public void select(int color, boolean animated) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The selected colour's place in the palette, -1 when it is not one of them. */
    public int getSelectedIndex() {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == selectedColor) {
                return i;
            }
        }
        return -1;
    }

    /** Keeps the selected colour. */
    public void apply() {
        prefs.edit().putInt(key, selectedColor).apply();
    }
}
