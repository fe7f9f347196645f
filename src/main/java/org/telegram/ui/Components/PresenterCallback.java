// The app's QR screen (app.sharelink.ShareLinkFragment) code view listener, kind 5: share, save, scan and picker panel moves go to the screen.
package org.telegram.ui.Components;

import app.sharelink.ShareLinkFragment;

public class PresenterCallback implements app.sharelink.ChatPresenter.Listener {
    public final Object target;
    public final int kind;

    public PresenterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onShare(String link) {
        ((ShareLinkFragment) target).shareLink(link);
    }

    @Override
    public void onSave() {
        ((ShareLinkFragment) target).saveQrImage();
    }

    @Override
    public void onScan() {
        ((ShareLinkFragment) target).showScanner();
    }

    /** The picker panel moved: its top, how far it is shown (0..1) and whether it shows. */
    @Override
    public void onPanel(float top, float progress, boolean visible) {
        ((ShareLinkFragment) target).updatePanel(top, progress, visible);
    }
}
