/*
 * Sorts a list of chats into four lists. Each chat is wrapped in a CommunityChat and filed by the
 * number ChatRelationResolver returns for the account and that chat, so each list keeps the input
 * order.
 */
package app.community;

import java.util.ArrayList;
import java.util.List;

import app.braritor.ChatRelationResolver;
import org.telegram.messenger.CommunityChat;
import org.telegram.tgnet.TLRPC;

/** A community's chats in the sheet's four sections: those joined, viewable, requestable and hidden. */
public class CommunityChatGroups {
    public final ArrayList<CommunityChat> joined = new ArrayList<>();
    public final ArrayList<CommunityChat> viewable = new ArrayList<>();
    public final ArrayList<CommunityChat> requestable = new ArrayList<>();
    public final ArrayList<CommunityChat> hidden = new ArrayList<>();

    public CommunityChatGroups(int account, List<TLRPC.Chat> chats) {
        for (TLRPC.Chat chat : chats) {
            CommunityChat item = new CommunityChat(chat);
            // The chat id is negated before the lookup. Any result other than 1, 2 or 3, including
            // an unexpected one, files the chat under hidden.
            switch (ChatRelationResolver.resolve(account, -chat.id)) {
                case 1 -> joined.add(item);
                case 2 -> viewable.add(item);
                case 3 -> requestable.add(item);
                default -> hidden.add(item);
            }
        }
    }
}
