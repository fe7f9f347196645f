// Stand-in for the base messenger's CropAreaView: the crop frame, with its running animator (f0).
package org.telegram.ui.Components.Crop;

import android.content.Context;
import android.view.View;

public class CropAreaView extends View {
    public android.animation.Animator f0;

    public CropAreaView(Context context) {
        super(context);
    }

    /** The crop frame's size: the view's. */
    public float getCropWidth() {
        return getWidth();
    }

    public float getCropHeight() {
        return getHeight();
    }
}
