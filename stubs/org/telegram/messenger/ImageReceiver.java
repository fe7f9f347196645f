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

    /** How the animation repeats (1: repeats for ever). */
    public int autoRepeat;

    /** Sets how the animation repeats (setAutoRepeat). */
    public void X(int value) {
        autoRepeat = value;
    }

    /** The image held: the drawable's bitmap when it is a bitmap, else the drawable; null with no image. */
    public BitmapHolder getBitmapHolder() {
        if (drawable == null) {
            return null;
        }
        android.graphics.Bitmap bitmap = drawable instanceof android.graphics.drawable.BitmapDrawable
                ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() : null;
        return new BitmapHolder(bitmap, drawable);
    }

    /** Where the image is drawn inside its view. */
    public float N0;
    public float O0;
    /** The loaded bitmap, and the thumbnail shown before it. */
    public android.graphics.Bitmap bitmap;
    public android.graphics.Bitmap thumbBitmap;

    public android.graphics.Bitmap p() {
        return bitmap;
    }

    public android.graphics.Bitmap H() {
        return thumbBitmap;
    }
}
