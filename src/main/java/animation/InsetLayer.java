package animation;

import android.content.Context;
import android.graphics.Paint;

import org.telegram.ui.Wallet.WalletFrameLayout;

/**
 * A layer that paints a strip of bottomInset pixels along the bottom of its view, and reapplies its
 * current state when the view is laid out again (while applyOnLayout is set).
 */
public class InsetLayer {
    public final WalletFrameLayout view;
    public final Paint insetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final State state = new State();
    public int bottomInset;
    public boolean applyOnLayout;

    /** The state applied last. */
    public static class State {
        public int current;
    }

    public InsetLayer(Context context) {
        // The view's constructor turns drawing on, so the strip is painted.
        view = new WalletFrameLayout(this, context);
    }

    /** Makes the state current and redraws the view with it. */
    public void applyState(int newState) {
        state.current = newState;
        view.invalidate();
    }
}
