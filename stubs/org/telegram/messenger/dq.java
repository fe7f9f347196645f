// Stand-in: the base messenger's MessagesController under its short name. MessagesController.getInstance
// creates its per-account instances as dq, so both names reach the same object and state.
package org.telegram.messenger;

public class dq extends DialogFilterManager {
    dq(int account) {
        super(account);
    }

    public static dq t1(int account) {
        return (dq) MessagesController.getInstance(account);
    }

    /** processUpdates under its short name. */
    public void P3(org.telegram.tgnet.TLRPC.Updates updates, boolean fromQueue) {
        processUpdates(updates, fromQueue);
    }

    /** Loads a chat's full info again (loadFullChat). */
    public void C0(long chatId, boolean force) {
        loadFullChat(0, chatId, force);
    }

    /** Suggestions dismissed (dialog id and suggestion name). */
    public final java.util.Set<String> dismissedSuggestions = new java.util.HashSet<>();

    /** Dismisses a suggestion shown to the user (for a dialog, or 0 for the app). */
    public void l4(long dialogId, String suggestion) {
        dismissedSuggestions.add(dialogId + ":" + suggestion);
    }

    /** The known user or chat with this username (MessagesController.getUserOrChat). */
    public org.telegram.tgnet.TLObject g2(String username) {
        return getUserOrChat(username);
    }

    /** The known chat with this id (MessagesController.getChat). */
    public org.telegram.tgnet.TLRPC.Chat N0(long id) {
        return getChat(id);
    }

    /** The input peer for a dialog id (MessagesController.getInputPeer). */
    public org.telegram.tgnet.TLRPC.InputPeer k1(long dialogId) {
        return getInputPeer(dialogId);
    }

    /** The known user with this id (MessagesController.getUser). */
    public org.telegram.tgnet.TLRPC.User b2(long id) {
        return getUser(id);
    }

    /** Opens the profile of the user or chat with this username from the screen (openByUserName). */
    public void z3(String username, org.telegram.ui.ActionBar.BaseFragment fragment, int type, Object progress) {
        if (username == null || fragment == null) {
            return;
        }
        android.os.Bundle args = new android.os.Bundle();
        org.telegram.tgnet.TLObject peer = getUserOrChat(username);
        if (peer instanceof org.telegram.tgnet.TLRPC.User) {
            args.putLong("user_id", ((org.telegram.tgnet.TLRPC.User) peer).id);
        } else if (peer instanceof org.telegram.tgnet.TLRPC.Chat) {
            args.putLong("chat_id", ((org.telegram.tgnet.TLRPC.Chat) peer).id);
        }
        args.putString("username", username);
        fragment.presentFragment(new org.telegram.ui.ProfileActivity(args));
    }

    /** The app-wide main settings (MessagesController.getGlobalMainSettings). */
    public static android.content.SharedPreferences f1() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", android.content.Context.MODE_PRIVATE);
    }

    /** The dialogs changed since the last update (read only to make sure the class is loaded). */
    public static int G8;

    /** The input channel of a known chat (getInputChannel by chat id). */
    public org.telegram.tgnet.TLRPC.InputChannel i1(long chatId) {
        return getInputChannel(getChat(chatId));
    }

    /**
     * createChat under its short name: sends the request that creates a chat (type 2: a channel) and
     * takes in the updates the server answers with. Returns the request id.
     */
    public int U(String title, java.util.ArrayList<?> selectedContacts, String about, int type, boolean forImport,
                 Object location, String locationAddress, int ttlPeriod, org.telegram.ui.ActionBar.BaseFragment fragment) {
        org.telegram.tgnet.TLRPC.TL_channels_createChannel req = new org.telegram.tgnet.TLRPC.TL_channels_createChannel();
        req.title = title;
        req.about = about;
        req.broadcast = type == 2;
        req.megagroup = type != 2;
        return getConnectionsManager().sendRequest(req, (response, error) -> {
            if (response instanceof org.telegram.tgnet.TLRPC.Updates) {
                processUpdates((org.telegram.tgnet.TLRPC.Updates) response, false);
            }
        });
    }

    /** The account's dialogs (allDialogs). */
    public java.util.ArrayList<org.telegram.tgnet.TLRPC.Dialog> getY() {
        return allDialogs;
    }

    /** Whether the dialogs are loaded; the stand-in holds them in memory from the start. */
    public boolean X0 = true;
    /** Whether the chat folders are loaded; the stand-in holds them in memory from the start. */
    public boolean b2 = true;

    /** Folder limits (dialogFiltersLimitDefault / Premium) and chats per folder (dialogFiltersChatsLimitDefault / Premium). */
    public int O4 = 10;
    public int P4 = 20;
    public int Q4 = 100;
    public int R4 = 200;

    /** The account's folders (dialogFilters, the same list); the folders this host makes are all of this kind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final java.util.ArrayList<ip> S0 = (java.util.ArrayList) dialogFilters;

    /** The account's folders by id (dialogFiltersById), read from the same list. */
    public final FiltersById V0 = new FiltersById();

    public final class FiltersById {
        public ip get(int id) {
            for (ip filter : S0) {
                if (filter.id == id) {
                    return filter;
                }
            }
            return null;
        }
    }
}
