// Stand-in for the base messenger's tab change lambdas under one name; kind 6: the QR screen's picker tabs changed, the tab strip is redrawn.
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
