package invite;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of an overlay laid over a screen while it animates; kind 0: the overlay takes every
 * touch, so nothing under it reacts until it is gone.
 */
public final class ClickDismissTouchListener implements View.OnTouchListener {
    public final int kind;

    public ClickDismissTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return kind == 0;
    }
}
