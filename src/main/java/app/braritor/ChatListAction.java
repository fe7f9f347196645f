package app.braritor;

import org.telegram.messenger.ChannelPrivacyCallback;

/** Fills the sheet's full chat list (kind 0: the chats the search keeps), as PendingRequestsItemsLoader kind 0 does. */
public final class ChatListAction implements ChannelPrivacyCallback {
    public final BrariTorSheet sheet;
    public final int kind;

    public ChatListAction(BrariTorSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onResult(Object items, Object adapter) {
        new PendingRequestsItemsLoader(sheet, kind).onResult(items, adapter);
    }
}
