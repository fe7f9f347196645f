package app.text;

import android.content.Context;
import android.widget.FrameLayout;

/** A grid of images and whether its layout change is animating. */
public class ImageGridView extends FrameLayout {
    public boolean animating;

    public ImageGridView(Context context) {
        super(context);
    }
}
