// Stand-in for the base messenger's preview image view: a plain ImageView.
package org.telegram.ui;

import android.content.Context;
import android.widget.ImageView;

public class PreviewImageView extends ImageView {
    public PreviewImageView(Context context) {
        super(context);
    }
}
