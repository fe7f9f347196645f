// Stand-in for the base messenger's progress view: a view drawing a progress from 0 to 1.
package org.telegram.ui;

import android.content.Context;
import android.view.View;

public class ProgressView extends View {
    public float progress;

    public ProgressView(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
