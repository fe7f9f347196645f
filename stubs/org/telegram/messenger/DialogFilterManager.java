// Stand-in: the base messenger's MessagesController under another name; all state lives in MessagesController.
package org.telegram.messenger;

public class DialogFilterManager extends MessagesController {
    /** putUsers under another name. */
    public void storeUsers(java.util.List<org.telegram.tgnet.TLRPC.User> users, boolean fromCache) {
        putUsers(users, fromCache);
    }

    /** putChats under another name. */
    public void storeChats(java.util.List<org.telegram.tgnet.TLRPC.Chat> chats, boolean fromCache) {
        putChats(chats, fromCache);
    }

    /** The known user or chat a peer names, or null. */
    public org.telegram.tgnet.TLObject resolvePeer(org.telegram.tgnet.TLRPC.Peer peer) {
        if (peer == null) {
            return null;
        }
        if (peer.user_id != 0) {
            return getUser(peer.user_id);
        }
        return getChat(peer.channel_id != 0 ? peer.channel_id : peer.chat_id);
    }



    protected DialogFilterManager(int account) {
        super(account);
    }

    protected DialogFilterManager() {
        super();
    }

    /** Keys of the wallet transfers the user already approved (they skip the confirmation). */
    public final java.util.HashSet<String> approvedTransfers = new java.util.HashSet<>();

    public MessagesController getMessagesController() {
        return this;
    }

    public MessagesStorage getMessagesStorage() {
        return MessagesStorage.getInstance(currentAccount);
    }

    public NotificationCenter getNotificationCenter() {
        return NotificationCenter.getInstance(currentAccount);
    }

    /** Schedules the join check of a chat: onDone runs a second later on the UI thread; returns the posted check. */
    public Runnable scheduleJoinCheck(long dialogId, int accountId, DoneCallback onDone) {
        Runnable check = () -> {
            if (onDone != null) {
                onDone.onDone();
            }
        };
        AndroidUtilities.runOnUIThread(check, 1000);
        return check;
    }

    /** MessagesController.getInstance under this name (the per-account instances are made as dq, which is this class). */
    public static DialogFilterManager getInstance(int account) {
        return (DialogFilterManager) MessagesController.getInstance(account);
    }

    /** The most dialogs a filter may hold (unset here). */
    public static int filterLimit;
    private BoostsController boostsController;

    public BoostsController getBoostsController() {
        if (boostsController == null) {
            boostsController = new BoostsController();
        }
        return boostsController;
    }

    /** The base messenger's boosts controller: preload() asks for the boost data ahead of need. */
    public static class BoostsController {
        public int preloadCount;

        public void preload() {
            preloadCount++;
        }
    }
}
