// Stand-in for the base messenger's callback of a chat chosen to be added to a community; it keeps the choice.
package selection;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.l2_2;

public class ChatSelectionCallback {
    public final l2_2 fragment;
    public final TLRPC.Chat community;
    public final int account;
    public final int kind;
    public Object selected;

    public ChatSelectionCallback(l2_2 fragment, TLRPC.Chat community, int account, int kind) {
        this.fragment = fragment;
        this.community = community;
        this.account = account;
        this.kind = kind;
    }

    public void onSelected(Object chat) {
        selected = chat;
    }
}
