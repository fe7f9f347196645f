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

    /**
     * Only records the arguments and marks the viewer as shown; no window is added and nothing is
     * drawn, unlike the base messenger's viewer, which opens its own window and animates the
     * photos in.
     */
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

    /** The viewer's video state, as its player listener updates it. */
    public long pendingFrameTime = -1L;
    public long lastFrameTime;
    public int pendingFramesRendered;
    public android.view.View currentVideoView;
    public org.telegram.ui.Components.VideoPlayer videoPlayer;
    public boolean firstFrameRendered;
    public android.view.View photoContainerView;
    public float videoWidth;
    public float videoHeight;
    public int sizeCheckCount;
    public AspectRatioLayout aspectRatioLayout;
    public int videoFrameWidth;
    public int videoFrameHeight;
    public Overlay videoOverlay;
    public android.view.View videoSurfaceView;
    public int editMode;
    public int editModeApplied;
    public boolean videoSizeSet;
    public final java.util.ArrayList<Object> mediaItems = new java.util.ArrayList<>();
    public boolean loopPlayback;
    public final java.util.ArrayList<Object> messageObjects = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> documentItems = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> locationItems = new java.util.ArrayList<>();
    public int currentIndex;
    public Progress progressView;
    public int playbackState;
    public boolean playWhenReady;
    public app.video.ReusableTextureView pendingTextureView;
    public boolean surfaceTransferPending;
    public boolean textureAvailable;
    public int textureState;
    public android.view.TextureView videoTextureView;
    public android.view.TextureView.SurfaceTextureListener surfaceTextureListener;
    public int frameStateChecks;
    public PageHolder pageHolder = new PageHolder();
    public android.content.Context parentContext;
    public org.telegram.ui.ActionBar.Theme resourcesProvider;
    public org.telegram.ui.ActionBar.AlertDialog.Builder shownDialog;
    public boolean openedExternally;

    /** A layout that keeps its content at an aspect ratio. */
    public static class AspectRatioLayout {
        public float ratio;
        public int rotation;

        public void setAspectRatio(float ratio, int rotation) {
            this.ratio = ratio;
            this.rotation = rotation;
        }
    }

    /** The overlay drawn over the video. */
    public static class Overlay {
        public int refreshes;

        public void refresh() {
            refreshes++;
        }
    }

    /** The seek bar. */
    public static class Progress {
        public float progress;

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    /** The viewer's page: its root view. */
    public static class PageHolder {
        public android.view.View rootView;
    }

    public static void onPendingFrameRendered(PhotoViewer viewer) {
        viewer.pendingFramesRendered++;
    }

    public void applyEditMode() {
        editModeApplied = editMode;
    }

    public void updatePlayerState(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }

    public void updateFrameState(boolean force) {
        frameStateChecks++;
    }

    public void showAlertDialog(org.telegram.ui.ActionBar.AlertDialog.Builder builder) {
        shownDialog = builder;
        builder.show();
    }
}
