// Stand-in for the base messenger's adapter of the attach sheet's photo grid.
package org.telegram.ui.Components;

public class PhotoAttachAdapter {
    public ChatAttachAlertPhotoLayout photoLayout;
    /** Whether the grid starts with a camera cell. */
    public boolean needCamera;
}
