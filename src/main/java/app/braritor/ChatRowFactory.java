package app.braritor;

import org.telegram.messenger.CommunityChat;
import org.telegram.ui.Components.ListItem;

/** The community sheet's row of one of the community's chats. */
public final class ChatRowFactory {
    private ChatRowFactory() {
    }

    public static ListItem createRow(CommunityChat chat, BrariTorSheet sheet) {
        return ListItem.ofChat(chat.chat);
    }
}
