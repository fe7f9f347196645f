// Stand-in for the base messenger's round image view: its size.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public int size;

    public CircleImageView(Context context) {
        super(context);
    }
}
