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

    /** Runs when the popup's list is to show the typed text's matches again. */
    public Runnable onUpdateList;

    /** Shows the popup's list again for the text typed (MultiTextWatcher mode 2). */
    public void updateList() {
        if (onUpdateList != null) {
            onUpdateList.run();
        }
    }
}
