package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A layout shown over the screen with one child; once its hide animation ends it is gone and the child removed. */
public class AudioFocusListener extends FrameLayout {
    public View childView;
    public Animator animator;

    public AudioFocusListener(Context context) {
        super(context);
    }
}
