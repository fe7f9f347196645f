// Stand-in for the base messenger's pre-draw listener of the wallet screens; it lets every frame draw.
package org.telegram.ui.Wallet;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
