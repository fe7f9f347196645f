package app.braritor;

import org.telegram.messenger.ChatChecks;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.tgnet.TLRPC;

/**
 * How the account stands to a peer of a community: 1 in it (a user is always reachable), 2 may view
 * it (public), 3 may ask to join it, 4 hidden (neither).
 */
public final class ChatRelationResolver {
    private ChatRelationResolver() {
    }

    public static int resolve(int account, long peerId) {
        if (peerId > 0) {
            return 1;
        }
        TLRPC.Chat chat = DialogFilterManager.getInstance(account).getChat(-peerId);
        if (chat == null) {
            return 4;
        }
        if (ChatChecks.isJoinedChat(chat)) {
            return 1;
        }
        if (ChatChecks.isOpenChat(chat)) {
            return 2;
        }
        return chat.join_request ? 3 : 4;
    }
}
