// Stand-in for the base messenger's MessagesStorage under its short name (ps): MessagesStorage.getInstance makes its
// instances as ps, so both names share one store. S1 records a chat's list for a dialog (the last list per dialog).
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.tgnet.TLRPC;

public class ps extends MessagesStorage {
    public final HashMap<Long, ArrayList<?>> lists = new HashMap<>();

    ps(int account) {
        super(account);
    }

    public static ps a0(int account) {
        return (ps) MessagesStorage.getInstance(account);
    }

    public void S1(long dialogId, long chatId, ArrayList<?> list, Object extra) {
        lists.put(dialogId, list);
    }

    public ps getMessagesStorage() {
        return this;
    }

    public a20 getUserConfig() {
        return a20.i(currentAccount);
    }

    /** Collects the user and chat ids a message refers to (addUsersAndChatsFromMessage). */
    public static void e(TLRPC.Message message, ArrayList<Long> users, ArrayList<Long> chats, ArrayList<Long> emojiIds) {
        for (TLRPC.Peer peer : new TLRPC.Peer[]{message.from_id, message.peer_id}) {
            if (peer == null) {
                continue;
            }
            if (peer.user_id != 0 && !users.contains(peer.user_id)) {
                users.add(peer.user_id);
            }
            long chatId = peer.channel_id != 0 ? peer.channel_id : peer.chat_id;
            if (chatId != 0 && !chats.contains(chatId)) {
                chats.add(chatId);
            }
        }
    }

    /** Reads the stored chats with the given comma-separated ids into the list (getChatsInternal). */
    @SuppressWarnings("unchecked")
    public void Q(String chatIds, ArrayList result) {
        for (String id : chatIds.split(",")) {
            SQLiteCursor cursor = b.queryFinalized("SELECT uid, title FROM chats WHERE uid = ?", id);
            while (cursor.next()) {
                TLRPC.Chat chat = new TLRPC.Chat();
                chat.id = cursor.longValue(0);
                chat.title = cursor.stringValue(1);
                result.add(chat);
            }
            cursor.dispose();
        }
    }

    /** Reads the stored users with the given ids into the list (getUsersInternal). */
    @SuppressWarnings("unchecked")
    public void n0(ArrayList<Long> userIds, ArrayList result, boolean withStatus) {
        for (long id : userIds) {
            SQLiteCursor cursor = b.queryFinalized("SELECT uid, first_name, last_name, username FROM users WHERE uid = ?", id);
            while (cursor.next()) {
                TLRPC.User user = new TLRPC.User();
                user.id = cursor.longValue(0);
                user.first_name = cursor.stringValue(1);
                user.last_name = cursor.stringValue(2);
                user.username = cursor.stringValue(3);
                result.add(user);
            }
            cursor.dispose();
        }
    }
}
