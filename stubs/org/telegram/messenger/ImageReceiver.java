// Stand-in for the base messenger's image receiver: the corner radii an image is drawn with.
package org.telegram.messenger;

public class ImageReceiver {
    /** Corner radii: top-left, top-right, bottom-right, bottom-left. */
    public final int[] roundRadius = new int[4];
}
