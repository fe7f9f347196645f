// Stand-in for the base messenger's MessagesController (chats, users, dialogs, filters); DialogFilterManager and dq are the same class under other names.
package org.telegram.messenger;

public class MessagesController {
    /** A link from the server's app configuration (empty until the server sends one). */
    public String R6 = "";

    private static final MessagesController[] instances = new MessagesController[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    /** The account's main settings; h7 is the same preferences under the short name. */
    public final android.content.SharedPreferences mainPreferences;
    public final android.content.SharedPreferences h7;
    /** Server config: premium or stars can not be bought on this account. */
    public boolean premiumPurchaseBlocked;
    public boolean starsPurchaseBlocked;
    /** The update mask of a dialogs selection change. */
    public static int selectionUpdateMask = 1024;

    /** The link domains that are opened only after asking (from the server's app config). */
    public final java.util.HashSet<String> confirmedDomains = new java.util.HashSet<>();
    /** Whether links open without asking (a user setting). */
    public boolean openLinksWithoutAsking;

    /** Whether the address needs a confirmation before it is opened. */
    public boolean O2(String url) {
        if (url == null) {
            return false;
        }
        String host = android.net.Uri.parse(url.contains("://") ? url : "https://" + url).getHost();
        return host == null || !confirmedDomains.contains(host);
    }

    /** Whether links open without asking. */
    public boolean M2(boolean check) {
        return openLinksWithoutAsking;
    }

    public boolean premiumPurchaseBlocked() {
        return premiumPurchaseBlocked;
    }

    public org.telegram.tgnet.TLRPC.InputUser getInputUser(long userId) {
        org.telegram.tgnet.TLRPC.User user = getUser(userId);
        if (user != null) {
            return getInputUser(user);
        }
        org.telegram.tgnet.TLRPC.TL_inputUser inputUser = new org.telegram.tgnet.TLRPC.TL_inputUser();
        inputUser.user_id = userId;
        return inputUser;
    }

    /** Whether the chat of the arguments may be opened: its user or chat must be known. */
    public boolean checkCanOpenChat(android.os.Bundle args, org.telegram.ui.ActionBar.BaseFragment fragment, Object message, Object progress) {
        if (args == null) {
            return false;
        }
        long userId = args.getLong("user_id", 0);
        long chatId = args.getLong("chat_id", 0);
        return userId != 0 ? getUser(userId) != null : chatId != 0 && getChat(chatId) != null;
    }
    /** Every Updates handed to processUpdates, in order. */
    public final java.util.List<org.telegram.tgnet.TLRPC.Updates> processedUpdates = new java.util.ArrayList<>();

    protected MessagesController(int account) {
        this.currentAccount = account;
        android.content.Context context = ApplicationLoader.applicationContext;
        mainPreferences = context == null ? null : context.getSharedPreferences(account == 0 ? "mainconfig" : "mainconfig" + account, android.content.Context.MODE_PRIVATE);
        preferences = mainPreferences;
        h7 = mainPreferences;
    }

    protected MessagesController() {
        this(0);
    }

    /** getInstance under the short name. */
    public static MessagesController t1(int account) {
        return getInstance(account);
    }

    /** getInputPeer under the short name. */
    public org.telegram.tgnet.TLRPC.InputPeer k1(long dialogId) {
        return getInputPeer(dialogId);
    }

    /** getUser under the short name. */
    public org.telegram.tgnet.TLRPC.User b2(Long id) {
        return getUser(id);
    }

    /** Set once the account's paid-message setting was turned on. */
    public boolean paidMessagesEnabled;

    public void H4(boolean enabled) {
        paidMessagesEnabled = enabled;
    }

    /** The suggested posts applied to messages, by message id. */
    public final java.util.HashMap<Integer, org.telegram.tgnet.TLRPC.SuggestedPost> suggestedPosts = new java.util.HashMap<>();

    /** Applies an edited suggested post to its message. */
    public void h(MessageObject message, org.telegram.tgnet.TLRPC.SuggestedPost post) {
        if (message != null && message.messageOwner != null) {
            suggestedPosts.put(message.messageOwner.id, post);
        }
    }

    /** Edits the text of a message through the server stand-in. */
    public void v(int messageId, int unused, long dialogId, String text, boolean noWebpage) {
        org.telegram.tgnet.TLRPC.TL_messages_editMessage req = new org.telegram.tgnet.TLRPC.TL_messages_editMessage();
        req.peer = getInputPeer(dialogId);
        req.id = messageId;
        req.message = text;
        req.no_webpage = noWebpage;
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, null);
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

    /** The user (positive dialog id) or chat (negative dialog id) of a dialog, null when unknown. */
    public org.telegram.tgnet.TLObject getPeer(long dialogId) {
        return dialogId >= 0 ? getUser(dialogId) : getChat(-dialogId);
    }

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

    public static org.telegram.tgnet.TLRPC.InputChannel getInputChannel(org.telegram.tgnet.TLRPC.Chat chat) {
        org.telegram.tgnet.TLRPC.TL_inputChannel channel = new org.telegram.tgnet.TLRPC.TL_inputChannel();
        if (chat != null) {
            channel.channel_id = chat.id;
            channel.access_hash = chat.access_hash;
        }
        return channel;
    }

    /** The account's dialogs, newest first. */
    public final java.util.ArrayList<org.telegram.tgnet.TLRPC.Dialog> allDialogs = new java.util.ArrayList<>();

    /** The messages of each dialog, oldest first. */
    public final java.util.HashMap<Long, java.util.ArrayList<org.telegram.tgnet.TLRPC.Message>> dialogMessages = new java.util.HashMap<>();

    /** A message arrives: it is kept under its dialog (listed first), its content archived and the new-message event posted. */
    public void receiveMessage(org.telegram.tgnet.TLRPC.Message message) {
        long dialogId = MessageWrapper.peerId(message.peer_id);
        dialogMessages.computeIfAbsent(dialogId, k -> new java.util.ArrayList<>()).add(message);
        app.archive.MessageArchive.INSTANCE.archiveMessage(message, currentAccount);
        allDialogs.removeIf(d -> d.id == dialogId);
        org.telegram.tgnet.TLRPC.Dialog dialog = new org.telegram.tgnet.TLRPC.Dialog();
        dialog.id = dialogId;
        allDialogs.add(0, dialog);
        java.util.ArrayList<qj_2> batch = new java.util.ArrayList<>();
        batch.add(new qj_2(currentAccount, message));
        NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.didReceiveNewMessages, dialogId, batch, false);
    }

    /** A message is edited: its new content is archived when it changed, and replaces the old. */
    public void editMessage(org.telegram.tgnet.TLRPC.Message updated) {
        java.util.ArrayList<org.telegram.tgnet.TLRPC.Message> list = dialogMessages.get(MessageWrapper.peerId(updated.peer_id));
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).id == updated.id) {
                if (app.archive.MessageArchive.INSTANCE.isContentChanged(updated, list.get(i))) {
                    app.archive.MessageArchive.INSTANCE.archiveMessage(updated, currentAccount);
                }
                list.set(i, updated);
            }
        }
    }

    /** Messages are deleted (by the user whose id is given): their media and the deletion are archived first. */
    public void deleteMessages(long dialogId, java.util.List<Integer> ids, long deletedBy) {
        java.util.ArrayList<org.telegram.tgnet.TLRPC.Message> list = dialogMessages.get(dialogId);
        if (list == null) {
            return;
        }
        for (java.util.Iterator<org.telegram.tgnet.TLRPC.Message> it = list.iterator(); it.hasNext(); ) {
            org.telegram.tgnet.TLRPC.Message message = it.next();
            if (ids.contains(message.id)) {
                app.archive.MessageArchive.INSTANCE.archiveMedia(message, currentAccount);
                app.archive.MessageArchive.INSTANCE.archiveDeletion(currentAccount, message, (int) deletedBy);
                it.remove();
            }
        }
        NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.messagesDeleted, new java.util.ArrayList<>(ids), dialogId);
    }

    /** The server tells of pending join requests in the chat: the app's auto-approval hears of it. */
    public void receiveJoinRequests(long chatId) {
        org.renrarix.utils.AutoAcceptJoin.INSTANCE.onPendingRequests(currentAccount, chatId);
    }

    /** Folder flags: contacts 1, non-contacts 2, groups 4, channels 8, bots 16. */
    public static final int ALL_CHATS_FLAGS = 1 | 2 | 4 | 8 | 16;

    /** The server's upload limits, in 512 KB parts. */
    public int uploadMaxFileParts = 4000;
    public int uploadMaxFilePartsPremium = 8000;

    /** The account's chat folders, in their order. */
    public final java.util.ArrayList<FolderFilter> dialogFilters = new java.util.ArrayList<>();

    private final java.util.concurrent.ConcurrentHashMap<Long, org.telegram.tgnet.TLRPC.ChatFull> chatFulls = new java.util.concurrent.ConcurrentHashMap<>();

    /** Who is typing in the dialog, as text; none is known here. */
    public CharSequence getPrintingString(long dialogId, long threadId, boolean isDialog) {
        return null;
    }

    public org.telegram.tgnet.TLRPC.ChatFull getChatFull(long chatId) {
        return chatFulls.get(chatId);
    }

    public static boolean isSupportUser(org.telegram.tgnet.TLRPC.User user) {
        return user != null && user.support;
    }

    /** Asks the server for the user's full info; userInfoDidLoad (user id, full info, classGuid) follows. */
    public void loadFullUser(org.telegram.tgnet.TLRPC.User user, boolean force, int classGuid) {
        if (user == null) {
            return;
        }
        org.telegram.tgnet.TLRPC.TL_users_getFullUser req = new org.telegram.tgnet.TLRPC.TL_users_getFullUser();
        req.id = getInputUser(user);
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            if (response instanceof org.telegram.tgnet.TLRPC.TL_users_userFull) {
                org.telegram.tgnet.TLRPC.TL_users_userFull full = (org.telegram.tgnet.TLRPC.TL_users_userFull) response;
                putUsers(full.users, false);
                putChats(full.chats, false);
                NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.userInfoDidLoad, user.id, full.full_user, classGuid);
            }
        });
    }

    /** Asks the server for the chat's full info; it is kept and chatInfoDidLoad (full info, classGuid) follows. */
    public void loadFullChat(int classGuid, long chatId, boolean force) {
        org.telegram.tgnet.TLRPC.TL_messages_getFullChat req = new org.telegram.tgnet.TLRPC.TL_messages_getFullChat();
        req.chat_id = chatId;
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            if (response instanceof org.telegram.tgnet.TLRPC.TL_messages_chatFull) {
                org.telegram.tgnet.TLRPC.TL_messages_chatFull full = (org.telegram.tgnet.TLRPC.TL_messages_chatFull) response;
                putUsers(full.users, false);
                putChats(full.chats, false);
                if (full.full_chat != null) {
                    chatFulls.put(chatId, full.full_chat);
                }
                NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.chatInfoDidLoad, full.full_chat, classGuid);
            }
        });
    }

    /**
     * Asks the server for up to count messages of the dialog before maxId (0: the newest). messagesDidLoad
     * follows with (dialogId, count, messages, fromCache, 0, 0, 0, 0, loadType, isEnd, classGuid).
     */
    public void loadMessages(long dialogId, long mergeDialogId, boolean loadInfo, int count, int maxId, int offsetDate, boolean fromCache,
                             int midDate, int classGuid, int loadType, int lastMessageId, long threadId, int loadIndex, int firstUnread, boolean isTopic) {
        org.telegram.tgnet.TLRPC.TL_messages_getHistory req = new org.telegram.tgnet.TLRPC.TL_messages_getHistory();
        req.peer = getInputPeer(dialogId);
        req.offset_id = maxId;
        req.offset_date = offsetDate;
        req.limit = count;
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            java.util.ArrayList<qj_2> objects = new java.util.ArrayList<>();
            if (response instanceof org.telegram.tgnet.TLRPC.messages_Messages) {
                org.telegram.tgnet.TLRPC.messages_Messages res = (org.telegram.tgnet.TLRPC.messages_Messages) response;
                putUsers(res.users, false);
                putChats(res.chats, false);
                for (org.telegram.tgnet.TLRPC.Message message : res.messages) {
                    objects.add(new qj_2(currentAccount, message));
                }
            }
            boolean isEnd = error != null || objects.size() < count;
            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.messagesDidLoad,
                    dialogId, count, objects, fromCache, 0, 0, 0, 0, loadType, isEnd, classGuid);
        });
    }

    private final java.util.concurrent.ConcurrentHashMap<Long, org.telegram.tgnet.TLRPC.UserFull> userFulls = new java.util.concurrent.ConcurrentHashMap<>();

    /** The known full info of the user (null when not loaded). */
    public org.telegram.tgnet.TLRPC.UserFull getUserFull(long userId) {
        return userFulls.get(userId);
    }

    /** Keeps the user's full info. */
    public void putUserFull(long userId, org.telegram.tgnet.TLRPC.UserFull userFull) {
        if (userFull != null) {
            userFulls.put(userId, userFull);
        }
    }

    /** Ids of users whose cached data was marked stale, in order. */
    public final java.util.ArrayList<Long> invalidatedUsers = new java.util.ArrayList<>();

    /** Marks the user's cached data stale, so it is loaded again when next needed. */
    public void invalidateUser(long userId) {
        invalidatedUsers.add(userId);
    }

    public org.telegram.tgnet.ConnectionsManager getConnectionsManager() {
        return org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount);
    }

    /** The known user (positive id) or chat (negative id). */
    public org.telegram.tgnet.TLObject getObjectById(long id) {
        return id >= 0 ? getUser(id) : getChat(-id);
    }

    /** Longest ringtone the server accepts, in seconds, and its largest size in bytes. */
    public int maxRingtoneDuration = 5;
    public int maxRingtoneSize = 307200;

    /** The updates of the class inside updates, in order. */
    public static java.util.ArrayList findUpdates(org.telegram.tgnet.TLRPC.Updates updates, Class<?> type) {
        java.util.ArrayList found = new java.util.ArrayList();
        if (updates != null) {
            for (Object update : updates.updates) {
                if (type.isInstance(update)) {
                    found.add(update);
                }
            }
        }
        return found;
    }

    /** findUpdates under another name. */
    public static java.util.ArrayList collectUpdates(org.telegram.tgnet.TLRPC.Updates updates, Class<?> type) {
        return findUpdates(updates, type);
    }

    /** How link previews are handled in secret chats (0: ask, 1: on, 2: off); saved as "secretWebpage2". */
    public int secretWebpageMode;

    /** The app's main preferences. */
    public static android.content.SharedPreferences getPreferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", android.content.Context.MODE_PRIVATE);
    }

    /** The domain of public links (set from the server's configuration). */
    public String linkPrefix = "link.example";
    /** The own temporary contact link last exported, or null. */
    public org.telegram.tgnet.TLRPC.TL_exportedContactToken exportedContactToken;

    /** Reloads the dialogs of the given ids: the dialog list is told to reload. */
    public void e(java.util.ArrayList<?> dialogIds, int folderId, int offset, Object extra, long since) {
        NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.dialogsNeedReload);
    }

    /** Runs an action on a user from a screen (the base messenger's checks before it are not here): the action runs on the UI thread. */
    public void performUserAction(android.app.Activity activity, org.telegram.tgnet.TLRPC.User user, Object extra, org.telegram.ui.ActionBar.BaseFragment fragment, Runnable action) {
        if (action != null) {
            AndroidUtilities.runOnUIThread(action);
        }
    }

    /** Adds a folder to the account's folders. */
    public void addFilter(FolderFilter filter) {
        dialogFilters.add(filter);
    }

    /** The users whose full info was asked for (requestPeerInfo). */
    public final java.util.ArrayList<org.telegram.tgnet.TLRPC.User> peerInfoRequested = new java.util.ArrayList<>();

    /** Asks for the full info of a user or chat; the stand-in keeps the ask. */
    public void requestPeerInfo(Object chat, org.telegram.tgnet.TLRPC.User user, Object chatFull, int classGuid, Object userFull, boolean force, boolean byChannelUsers) {
        if (user != null) {
            peerInfoRequested.add(user);
        }
    }

    /** The chats of each community (by the community's chat id), as the server last gave them. */
    public final java.util.HashMap<Long, java.util.ArrayList<org.telegram.tgnet.TLRPC.Chat>> communityChats = new java.util.HashMap<>();
    /** The chats whose full info was asked to be loaded ahead. */
    public final java.util.HashSet<Long> preloadedChats = new java.util.HashSet<>();

    public void preloadChat(long chatId) {
        preloadedChats.add(chatId);
    }

    /** The account's main preferences (mainPreferences under another name). */
    public android.content.SharedPreferences preferences;

    /**
     * Loads a dialog again from the server; for a community (type 0) its chats: they are kept and
     * chatInfoDidLoad is posted with the community's full info.
     */
    public void refreshDialog(int type, long dialogId, boolean force) {
        org.telegram.tgnet.TLRPC.TL_communities_getChats req = new org.telegram.tgnet.TLRPC.TL_communities_getChats();
        req.community = getInputPeer(-dialogId);
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> AndroidUtilities.runOnUIThread(() -> {
            if (!(response instanceof org.telegram.tgnet.TLRPC.TL_communities_chats)) {
                return;
            }
            org.telegram.tgnet.TLRPC.TL_communities_chats res = (org.telegram.tgnet.TLRPC.TL_communities_chats) response;
            putUsers(res.users, false);
            putChats(res.chats, false);
            communityChats.put(dialogId, new java.util.ArrayList<>(res.chats));
            org.telegram.tgnet.TLRPC.ChatFull full = getChatFull(dialogId);
            if (full == null) {
                full = new org.telegram.tgnet.TLRPC.ChatFull();
                full.id = dialogId;
            }
            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.chatInfoDidLoad, full, 0, false, false);
        }));
    }

    /** The community's chats sorted into those joined, viewable, requestable and hidden. */
    public app.community.CommunityChatGroups getCommunityChats(long communityId) {
        java.util.ArrayList<org.telegram.tgnet.TLRPC.Chat> chats = communityChats.get(communityId);
        return new app.community.CommunityChatGroups(currentAccount, chats == null ? new java.util.ArrayList<>() : chats);
    }

    /** Adds a chat (or bot) to the community or takes it out; the callback gets the answer and the error. */
    public void editCommunityChat(long peerId, long communityId, boolean add, boolean isBot, ChannelPrivacyCallback callback) {
        org.telegram.tgnet.TLRPC.TL_communities_editChat req = new org.telegram.tgnet.TLRPC.TL_communities_editChat();
        req.community = getInputPeer(-communityId);
        req.peer = getInputPeer(peerId);
        req.add = add;
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> AndroidUtilities.runOnUIThread(() -> {
            java.util.ArrayList<org.telegram.tgnet.TLRPC.Chat> chats = communityChats.get(communityId);
            if (error == null && !add && chats != null) {
                chats.removeIf(c -> -c.id == peerId);
            }
            callback.onResult(response, error);
        }));
    }

    /** Links the chat (chatId: its negated id) to the community; the callback learns whether it worked. */
    public void linkChat(long chatId, long communityId, boolean isBot, boolean join, org.telegram.ui.ChatLinkCallback callback) {
        editCommunityChat(chatId, communityId, true, isBot, new ChannelPrivacyCallback() {
            @Override
            public void onResult(Object response, Object error) {
            if (error == null) {
                org.telegram.tgnet.TLRPC.Chat chat = getChat(-chatId);
                java.util.ArrayList<org.telegram.tgnet.TLRPC.Chat> chats = communityChats.get(communityId);
                if (chat != null && chats != null && !chats.contains(chat)) {
                    chats.add(chat);
                }
            }
            callback.onResult(error == null);
            }
        });
    }

    /** Asks to join the chat before it can be used; the callback gets the answer and the error. */
    public void requestChatAccess(android.content.Context context, long chatId, Object invite, ChannelPrivacyCallback callback, Object progress) {
        org.telegram.tgnet.TLRPC.TL_channels_joinChannel req = new org.telegram.tgnet.TLRPC.TL_channels_joinChannel();
        req.channel = getInputChannel(getChat(chatId));
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> AndroidUtilities.runOnUIThread(() -> callback.onResult(response, error)));
    }

    /** Shows (or no longer shows) a community's chats as one chat in the chat list. */
    public void setCommunityCollapsed(long communityId, boolean collapsed) {
        org.telegram.tgnet.TLRPC.Chat chat = getChat(communityId);
        if (chat != null) {
            chat.collapsed_in_dialogs = collapsed;
        }
    }

    /** The forum topics the account knows. */
    public static class TopicsController {
        public final java.util.HashMap<Long, java.util.ArrayList<org.telegram.tgnet.TLRPC.TL_forumTopic>> topics = new java.util.HashMap<>();

        public org.telegram.tgnet.TLRPC.TL_forumTopic findTopic(long chatId, long topicId) {
            java.util.ArrayList<org.telegram.tgnet.TLRPC.TL_forumTopic> list = topics.get(chatId);
            if (list != null) {
                for (org.telegram.tgnet.TLRPC.TL_forumTopic topic : list) {
                    if (topic.id == topicId) {
                        return topic;
                    }
                }
            }
            return null;
        }
    }

    public final TopicsController topicsController = new TopicsController();

    /** The stories the account knows, by dialog. */
    public static class StoriesController {
        public final java.util.HashSet<Long> dialogsWithStories = new java.util.HashSet<>();

        public boolean hasStories(long dialogId) {
            return dialogsWithStories.contains(dialogId);
        }
    }

    private final StoriesController storiesController = new StoriesController();

    public StoriesController getStoriesController() {
        return storiesController;
    }
}
