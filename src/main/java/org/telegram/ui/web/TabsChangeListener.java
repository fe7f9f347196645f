// The app's QR screen (app.sharelink.ShareLinkFragment) tab change callback, kind 6: the picker tabs changed, the tab strip is redrawn.
package org.telegram.ui.web;

import android.view.View;

public class TabsChangeListener implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;

    public TabsChangeListener(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() {
        if (view instanceof View) {
            ((View) view).invalidate();
        }
    }
}
