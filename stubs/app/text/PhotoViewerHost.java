// Stand-in for the base messenger's photo viewer (one instance at a time); a back gesture closes it.
package app.text;

public class PhotoViewerHost {
    public static PhotoViewerHost instance;

    public boolean visible;

    public void handleBack() {
        visible = false;
    }

    /** The title shown in the viewer's action bar (null until created). */
    public Label actionBarLabel;

    public static class Label extends android.widget.TextView {
        public Label(android.content.Context context) {
            super(context);
        }

        public void updateLayout() {
            requestLayout();
        }
    }

    /** The viewer's controls and their show/hide animation (null: none running). */
    public android.view.View controlsView;
    public android.animation.Animator controlsAnimator;

    /** The page shown (null: none), where the next one comes from (used once), and its mode and state. */
    public GalleryCell currentCell;
    public CellProvider cellProvider;
    public int mode;
    public Object cellState;
    public final android.graphics.RectF bounds = new android.graphics.RectF();
    /** The page transition (reset for each new page). */
    public final Transition transition = new Transition();
    public android.view.View backgroundView;
    public android.app.Activity activity;
    public int refreshCount;

    /** The transition between pages. */
    public static class Transition {
        public float progress;

        public void reset() {
            progress = 0f;
        }
    }

    /** Lays the viewer out again for the current page. */
    public void refresh(boolean animated) {
        refreshCount++;
        if (backgroundView != null) {
            backgroundView.invalidate();
        }
    }

    public int currentAccount;

    public static PhotoViewerHost getInstance(android.app.Activity activity, int account) {
        if (instance == null) {
            instance = new PhotoViewerHost();
        }
        instance.activity = activity;
        instance.currentAccount = account;
        return instance;
    }

    /** Opens the viewer (on the given object, null: the current one). */
    public void open(Object object) {
        visible = true;
    }
}
