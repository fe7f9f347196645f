// Stand-in for the base messenger's sheet that joins a chat through an invite link.
package org.telegram.ui.Components;

import android.content.Context;

import org.telegram.tgnet.TLRPC;

public class ChatInviteSheet extends org.telegram.ui.ActionBar.ActionBarLayout2 {
    /** The web page a join asked to open first, or null. */
    public TLRPC.TL_chatInviteJoinResultWebView webViewResult;
    /** The error of the last join, or null. */
    public TLRPC.TL_error joinError;

    public ChatInviteSheet(Context context) {
        super(context, false);
    }

    /** A join finished: the sheet closes when it worked and keeps the error otherwise. */
    public void onJoinResult(TLRPC.TL_error error, TLRPC.Updates updates) {
        joinError = error;
        if (error == null) {
            dismiss();
        }
    }
}
