// Stand-in for the base messenger's step that follows a join through an invite (kind 1: a join that must open a web page first).
package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

public class ChatInviteRunnable implements Runnable {
    public final ChatInviteSheet sheet;
    public final TLRPC.TL_chatInviteJoinResultWebView result;
    public final long peerId;
    public final int kind;

    public ChatInviteRunnable(ChatInviteSheet sheet, TLRPC.TL_chatInviteJoinResultWebView result, long peerId, int kind) {
        this.sheet = sheet;
        this.result = result;
        this.peerId = peerId;
        this.kind = kind;
    }

    /** The sheet keeps the page to open (this host opens no web pages). */
    @Override
    public void run() {
        sheet.webViewResult = result;
    }
}
