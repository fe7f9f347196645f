// Stand-in for the base messenger's gallery page of the attach sheet: its state as the photo grid's outlines read it.
package org.telegram.ui.Components;

import android.view.View;

public class ChatAttachAlertPhotoLayout {
    public AttachAlert parentAlert;
    public View overlayView;
    public float extraOffset;
    public boolean fullscreen;
    public boolean animating;
    public float animationProgress;
    public float rectLeft;
    public float rectTop;
    public float rectRight;
    public float rectBottom;
    public float topOffset;
    public Object currentAlbum;
    public Object galleryAlbum;
    public boolean noGalleryPermission;
    public boolean hasExtraItem;
    public int itemCount;

    /** The photo viewer's provider of this page's photos. */
    public Object photoProvider;
    /** Whether the viewer takes over the sheet's caption. */
    public static boolean syncCaption;

    public static boolean shouldSyncCaption() {
        return syncCaption;
    }
}
