package app.animation2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A layout that slides its content by an offset while animating. */
public class SlideView extends FrameLayout {
    public boolean animating;
    public float offset;
    public final View contentView;

    public SlideView(Context context, View content) {
        super(context);
        contentView = content;
        addView(content);
    }
}
