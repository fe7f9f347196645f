// Stand-in for the base messenger's answer to a wallet request once it was approved (code 0) or confirmed (code 1): the request goes back to its caller.
package org.telegram.ui.Wallet;

import app.ui2.WalletCallback;

public class WalletReply implements Runnable {
    public final WalletSession session;
    public final WalletRequest request;
    public final WalletCallback callback;
    public final int code;

    public WalletReply(WalletSession session, WalletRequest request, WalletCallback callback, int code) {
        this.session = session;
        this.request = request;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        if (session.activeRequest == request) {
            session.activeRequest = null;
        }
        if (callback != null) {
            callback.onResult(request, null);
        }
    }
}
