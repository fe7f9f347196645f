// Stand-in for the base messenger's RadialProgressView: an indeterminate round progress spinner.
package org.telegram.ui.Components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class RadialProgressView extends ProgressBar {
    public RadialProgressView(Context context, Object resourcesProvider) {
        super(context);
        setIndeterminate(true);
    }

    public void setProgressColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** The spinner's diameter in pixels. */
    public void setSize(int size) {
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    public float strokeWidth;

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }
}
