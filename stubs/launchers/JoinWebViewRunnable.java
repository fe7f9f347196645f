// Stand-in for the base messenger's runnable that opens a bot's web page before a join completes; the
// stand-in keeps the page asked for (lastUrl) and opens nothing, as no web view is available.
package launchers;

import org.telegram.tgnet.TLRPC;

public class JoinWebViewRunnable implements Runnable {
    public static volatile String lastUrl;

    public final int account;
    public final TLRPC.TL_chatInviteJoinResultWebView result;
    public final TLRPC.Chat chat;
    public final int kind;

    public JoinWebViewRunnable(int account, TLRPC.TL_chatInviteJoinResultWebView result, TLRPC.Chat chat, int kind) {
        this.account = account;
        this.result = result;
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public void run() {
        lastUrl = result == null ? null : result.url;
    }
}
