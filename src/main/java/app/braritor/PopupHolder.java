package app.braritor;

import android.animation.Animator;
import android.view.View;

/** A popup over a dimmed background; popupAnimator runs while it shows or hides (null: none). */
public class PopupHolder {
    public View popupView;
    public final View backgroundView;
    public Animator popupAnimator;

    public PopupHolder(View backgroundView) {
        this.backgroundView = backgroundView;
    }
}
