package app.tasks2;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

/** A view hidden once its collapse animation ends. */
public class CollapsibleView extends FrameLayout {
    public Animator animator;

    public CollapsibleView(Context context) {
        super(context);
    }
}
