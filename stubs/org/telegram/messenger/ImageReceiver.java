// Stand-in for the base messenger's image receiver: the corner radii an image is drawn with.
package org.telegram.messenger;

public class ImageReceiver {
    /** Corner radii: top-left, top-right, bottom-right, bottom-left. */
    public final int[] roundRadius = new int[4];

    /** The image shown, once set. */
    public android.graphics.drawable.Drawable drawable;

    public boolean hasImageLoaded() {
        return drawable != null;
    }

    /** The image as an animated drawable, when it is one. */
    public org.telegram.ui.Components.ResourceDrawable getResourceDrawable() {
        return drawable instanceof org.telegram.ui.Components.ResourceDrawable ? (org.telegram.ui.Components.ResourceDrawable) drawable : null;
    }

    /** How many times an animated image plays (X). */
    public int autoRepeat;

    public void X(int count) {
        autoRepeat = count;
    }
}
