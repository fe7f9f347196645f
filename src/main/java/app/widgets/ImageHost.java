package app.widgets;

import android.view.View;

/**
 * Holds the view an image is drawn in.
 */
public class ImageHost {
    public View imageView;
}
