// Stand-in for the base messenger's round video recorder view: the camera container and its flip animation state.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.PreviewImageView;

public class RoundVideoView extends FrameLayout {
    public final View cameraContainer;
    public final PreviewImageView previewImage;
    public Bitmap lastFrame;
    public android.animation.ValueAnimator flipAnimator;
    public int flipGeneration;
    public boolean flipping;
    public boolean flipMidpointPassed;
    public boolean newFrameReceived;
    public boolean flipCompleted;
    public boolean showingLastFrame;
    public long flipStartTime;
    public int stateRefreshes;

    public RoundVideoView(Context context) {
        super(context);
        cameraContainer = new FrameLayout(context);
        previewImage = new PreviewImageView(context);
        addView(cameraContainer);
        addView(previewImage);
    }

    /** Shows the live preview (true) or hides it. */
    public void updatePreview(boolean show) {
        previewImage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void refreshState() {
        stateRefreshes++;
        invalidate();
    }
}
