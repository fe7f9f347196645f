package app.ui;

import android.graphics.drawable.ColorDrawable;

/** A solid background whose colour follows the theme. */
public class ColorBackgroundDrawable extends ColorDrawable {
    public ColorBackgroundDrawable(int color) {
        super(color);
    }

    /** Recolours the background. */
    public void applyColor(int color) {
        setColor(color);
    }
}
