package app.delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.sharelink.ShareLinkFragment;

/**
 * End of a screen transition; {@code kind} selects the screen. Kind 12: the QR screen's transition
 * ended, so its running-operation marks are released and the caller's callback runs.
 */
public final class TransitionListener extends AnimatorListenerAdapter {
    public final Object target;
    public final boolean isOpen;
    public final Runnable callback;
    public final int kind;

    public TransitionListener(Object target, boolean isOpen, Runnable callback, int kind) {
        this.target = target;
        this.isOpen = isOpen;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 12:
            default:
                ((ShareLinkFragment) target).cancelRequests();
                if (callback != null) {
                    callback.run();
                }
                break;
        }
    }
}
