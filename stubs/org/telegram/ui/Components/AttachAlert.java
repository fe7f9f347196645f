// Stand-in for the base messenger's attach sheet: its container, optional top panel and the scroll offsets of its pages.
package org.telegram.ui.Components;

import android.view.View;

public class AttachAlert {
    public View containerView;
    public TopPanel topPanel;
    /** Scroll offsets of the sheet's pages. */
    public final float[] offsets = new float[2];

    public boolean isPhotoMode;
    public boolean isCameraMode;
    public boolean isRoundMode;
    public boolean isMuted;
    public int pendingMode;
    public CharSequence pendingCaption;
    public int cameraPosition;
    /** The sheet's caption field. */
    public android.widget.EditText editText;

    public android.widget.EditText getEditText() {
        return editText;
    }
}
