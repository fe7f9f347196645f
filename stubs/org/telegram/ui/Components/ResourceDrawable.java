// Stand-in for the base messenger's animated drawable: its playback progress (0 to 1).
package org.telegram.ui.Components;

import android.graphics.drawable.ColorDrawable;

public class ResourceDrawable extends ColorDrawable {
    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress, boolean notify) {
        this.progress = progress;
        invalidateSelf();
    }
}
