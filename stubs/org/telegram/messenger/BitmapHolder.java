// Stand-in for the base messenger's held image of a receiver: a bitmap, or a drawable.
package org.telegram.messenger;

public class BitmapHolder {
    public final android.graphics.Bitmap bitmap;
    public final android.graphics.drawable.Drawable drawable;

    public BitmapHolder(android.graphics.Bitmap bitmap, android.graphics.drawable.Drawable drawable) {
        this.bitmap = bitmap;
        this.drawable = drawable;
    }
}
