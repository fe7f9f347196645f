// Stand-in for the base messenger's wallet header that scales its icon in while a transition runs.
package org.telegram.ui.Wallet;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

public class ScaleLayoutHost {
    public AnimatedBackground background;
    public FrameLayout.LayoutParams iconLayoutParams;
    public View iconContainer;
    public boolean iconHidden;
    public boolean animating;
    public float progress;
    public float scale = 1f;
    public final RectF iconBounds = new RectF();
    public PlaceholderDrawable placeholder;
    public final PlaceholderState placeholderState = new PlaceholderState();

    public void onPlaceholderCreated() {
        if (iconContainer != null) {
            iconContainer.invalidate();
        }
    }

    // Stand-in for the shared shimmer state of the placeholders.
    public static class PlaceholderState {
        public float phase;
    }
}
