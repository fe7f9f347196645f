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
}
