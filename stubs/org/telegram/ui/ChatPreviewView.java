// Stand-in for the base messenger's chat preview view: a view with a loading progress.
package org.telegram.ui;

import android.content.Context;
import android.view.View;

public class ChatPreviewView extends View {
    public float progress;

    public ChatPreviewView(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
