package loading;

import android.content.Context;
import android.widget.FrameLayout;

import cards.LoadProgressView;

/** A view that shows a load's progress bar. */
public class ProgressHost extends FrameLayout {
    public final LoadProgressView target;

    public ProgressHost(Context context) {
        super(context);
        target = new LoadProgressView(context);
        addView(target);
    }
}
