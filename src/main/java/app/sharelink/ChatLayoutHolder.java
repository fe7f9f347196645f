package app.sharelink;

import app.browser.Browser;

/**
 * The QR screen's scanner callback, kind 9: once the scanner closes it leaves the screen, which shows
 * the code again; a code that was read is opened as a link.
 */
public class ChatLayoutHolder implements QrScannerView.Callback {
    public final ShareLinkFragment fragment;
    public final int kind;

    public ChatLayoutHolder(ShareLinkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClosed(String text) {
        if (fragment.qrScanner != null && fragment.container != null) {
            fragment.container.removeView(fragment.qrScanner);
        }
        fragment.qrScanner = null;
        if (fragment.shareView != null) {
            fragment.shareView.setScanHidden(false);
        }
        if (text != null) {
            Browser.open(fragment.getParentActivity(), text);
        }
    }
}
