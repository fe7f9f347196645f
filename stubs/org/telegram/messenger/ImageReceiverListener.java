// Stand-in for the base messenger's image receiver delegate: told when an image was set.
package org.telegram.messenger;

public interface ImageReceiverListener {
    void onImageLoaded(ImageReceiver imageReceiver, boolean set, boolean isThumb, boolean fromMemory);

    default void onImageReceiverReady(ImageReceiver imageReceiver) {
    }

    default void onDrawableSet(int type, android.graphics.drawable.Drawable drawable) {
    }
}
