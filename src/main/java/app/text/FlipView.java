package app.text;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Two images that flip: the current one shows, the next one comes in with an animation. */
public class FlipView extends FrameLayout {
    public View currentImage;
    public View nextImage;
    public Animator animator;

    public FlipView(Context context, View current, View next) {
        super(context);
        currentImage = current;
        nextImage = next;
        addView(next);
        addView(current);
        next.setVisibility(GONE);
    }
}
