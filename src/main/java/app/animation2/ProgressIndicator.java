package app.animation2;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

/** A progress indicator and its running animation (null: none). */
public class ProgressIndicator extends View {
    public Animator animator;

    public ProgressIndicator(Context context) {
        super(context);
    }
}
