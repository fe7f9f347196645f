// Stand-in for the base messenger's photo viewer (one instance); it is never open in this build's screens unless shown.
package org.telegram.ui;

public class PhotoViewer {
    private static PhotoViewer instance;
    public boolean visible;

    public static synchronized PhotoViewer getInstance() {
        if (instance == null) {
            instance = new PhotoViewer();
        }
        return instance;
    }

    /** Whether the viewer is shown. */
    public boolean S1() {
        return visible;
    }

    public Object parentFragment;
    public int selectedMode;
    public boolean keepSelection;
    public boolean captionModeEnabled;
    public boolean hasPendingCaption;
    public boolean captionSynced;
    public CharSequence syncedCaption;
    public CharSequence caption;
    public boolean muted;
    public int cameraPosition = -1;
    /** What the viewer was last opened with: the photos, the index, the select type and the chat. */
    public java.util.ArrayList<?> photos;
    public int index;
    public int selectType;
    public Object chat;

    public void setParentFragment(Object activity, org.telegram.ui.ActionBar.BaseFragment fragment, Object provider) {
        this.parentFragment = fragment;
    }

    public void openPhotoForSelect(java.util.ArrayList<?> photos, int index, int type, boolean documentsPicker, Object provider, Object chat) {
        this.photos = photos;
        this.index = index;
        this.selectType = type;
        this.chat = chat;
        this.visible = true;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void prepareCamera(Object a, Object b, boolean c, int cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public void setCaption(Object entity, CharSequence caption, boolean a, boolean b) {
        this.caption = caption;
    }

    public void updateCaption(Object entity) {
    }
}
