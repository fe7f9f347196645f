// The app's QR screen (app.sharelink.ShareLinkFragment) overlay callback, kind 4: the overlay redraws the picker sheet under it.
package org.telegram.ui.Components;

import app.sharelink.ShareLinkFragment;

public class OverlayCallback implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ShareLinkFragment fragment = (ShareLinkFragment) target;
        if (fragment.pickerSheet != null) {
            fragment.pickerSheet.invalidate();
        }
    }
}
