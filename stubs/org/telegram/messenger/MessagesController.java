// Stand-in for the base messenger's MessagesController (chats, users, dialogs, filters); DialogFilterManager and dq are the same class under other names.
package org.telegram.messenger;

public class MessagesController {
    private static final MessagesController[] instances = new MessagesController[4];

    public final int currentAccount;
    /** Every Updates handed to processUpdates, in order. */
    public final java.util.List<org.telegram.tgnet.TLRPC.Updates> processedUpdates = new java.util.ArrayList<>();

    protected MessagesController(int account) {
        this.currentAccount = account;
    }

    protected MessagesController() {
        this(0);
    }

    public static synchronized MessagesController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new dq(account);
        }
        return instances[account];
    }

    /** The input peer for a dialog id: a user for positive ids, a channel for negative ones. */
    public org.telegram.tgnet.TLRPC.InputPeer getInputPeer(long id) {
        if (id >= 0) {
            org.telegram.tgnet.TLRPC.TL_inputPeerUser peer = new org.telegram.tgnet.TLRPC.TL_inputPeerUser();
            peer.user_id = id;
            return peer;
        }
        org.telegram.tgnet.TLRPC.TL_inputPeerChannel peer = new org.telegram.tgnet.TLRPC.TL_inputPeerChannel();
        peer.channel_id = -id;
        return peer;
    }

    public org.telegram.tgnet.TLRPC.InputUser getInputUser(org.telegram.tgnet.TLRPC.User user) {
        if (user == null) {
            return new org.telegram.tgnet.TLRPC.TL_inputUserEmpty();
        }
        org.telegram.tgnet.TLRPC.TL_inputUser inputUser = new org.telegram.tgnet.TLRPC.TL_inputUser();
        inputUser.user_id = user.id;
        inputUser.access_hash = user.access_hash;
        return inputUser;
    }

    private final java.util.concurrent.ConcurrentHashMap<Long, org.telegram.tgnet.TLRPC.User> users = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.ConcurrentHashMap<Long, org.telegram.tgnet.TLRPC.Chat> chats = new java.util.concurrent.ConcurrentHashMap<>();

    public org.telegram.tgnet.TLRPC.User getUser(Long id) {
        return id == null ? null : users.get(id);
    }

    public org.telegram.tgnet.TLRPC.Chat getChat(Long id) {
        return id == null ? null : chats.get(id);
    }

    public void putUser(org.telegram.tgnet.TLRPC.User user, boolean fromCache) {
        if (user != null) {
            users.put(user.id, user);
        }
    }

    public void putChat(org.telegram.tgnet.TLRPC.Chat chat, boolean fromCache) {
        if (chat != null) {
            chats.put(chat.id, chat);
        }
    }

    public void putUsers(java.util.List<org.telegram.tgnet.TLRPC.User> list, boolean fromCache) {
        if (list != null) {
            for (org.telegram.tgnet.TLRPC.User user : list) {
                putUser(user, fromCache);
            }
        }
    }

    public void putChats(java.util.List<org.telegram.tgnet.TLRPC.Chat> list, boolean fromCache) {
        if (list != null) {
            for (org.telegram.tgnet.TLRPC.Chat chat : list) {
                putChat(chat, fromCache);
            }
        }
    }

    /** The known user or chat with this username (case-insensitive), else null. */
    public org.telegram.tgnet.TLObject getUserOrChat(String username) {
        if (username == null || username.isEmpty()) {
            return null;
        }
        for (org.telegram.tgnet.TLRPC.User user : users.values()) {
            if (username.equalsIgnoreCase(user.username)) {
                return user;
            }
        }
        for (org.telegram.tgnet.TLRPC.Chat chat : chats.values()) {
            if (username.equalsIgnoreCase(chat.username)) {
                return chat;
            }
        }
        return null;
    }

    /** Takes in updates the server sent; they are kept in processedUpdates. */
    public void processUpdates(org.telegram.tgnet.TLRPC.Updates updates, boolean fromQueue) {
        synchronized (processedUpdates) {
            processedUpdates.add(updates);
        }
    }
}
