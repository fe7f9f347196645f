/*
 * Tracks a community's pending join requests for one screen. bind seeds the count from cached full
 * info, load fetches the requests and rebuilds the id set and unseen count, fillItems turns them
 * into rows, and applyToAll approves or declines them all at once. requestIds is the shared record
 * of what still pends: fillItems shows only requests whose peer is in it, so emptying it hides
 * every row while the loaded list stays. Server answers are moved to the UI thread before any
 * state changes, and each finished load or successful bulk action ends in refresh.
 */
package app.braritor;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import app.items.ChatRequestItem;

import org.telegram.messenger.CancelTask;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.ListItem;

/**
 * A community's pending join requests: loads them from the server, lists them as rows, and adds or
 * declines them; the listener hears of every change.
 */
public class CardRowLayout {
    public final Context context;
    public final Theme resourcesProvider;
    public final BulletinFactory bulletinFactory;
    public final int currentAccount;
    public final long communityId;
    public CallController listener;
    /** The task that undoes a pending "all" action while its notice shows; run on leaving. */
    public CancelTask cancelTask;
    /**
     * Null until the first successful load; fillItems adds nothing until then.
     */
    public ArrayList<TLRPC.TL_communityJoinRequest> requests;
    /**
     * Peer ids still pending; emptied by a successful applyToAll while requests keeps its entries.
     */
    public final HashSet<Long> requestIds = new HashSet<>();
    /**
     * Before a load this comes from the full info, after one it is the list size, and after a bulk
     * action it is 0.
     */
    public int requestCount;
    public int unseenCount;
    /**
     * Once set, bind no longer overwrites requestCount with the cached figure.
     */
    public boolean loaded;
    public boolean loading;

    public CardRowLayout(Context context, Theme resourcesProvider, BulletinFactory bulletinFactory, int currentAccount, long communityId) {
        this.context = context;
        this.resourcesProvider = resourcesProvider;
        this.bulletinFactory = bulletinFactory;
        this.currentAccount = currentAccount;
        this.communityId = communityId;
    }

    /** Takes the count the community's full info knows until the list is loaded. */
    public void bind() {
        TLRPC.ChatFull full = DialogFilterManager.getInstance(currentAccount).getChatFull(communityId);
        if (full != null && !loaded) {
            requestCount = full.requests_pending;
        }
    }

    public void load() {
        // A call while a request is in flight does nothing; the flag is reset in the callback
        // whatever the outcome.
        if (loading) {
            return;
        }
        loading = true;
        TLRPC.TL_communities_getJoinRequests req = new TLRPC.TL_communities_getJoinRequests();
        req.community = DialogFilterManager.getInstance(currentAccount).getInputPeer(-communityId);
        // One page of at most 100, so requestCount counts only the requests that arrived.
        req.limit = 100;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> org.telegram.messenger.AndroidUtilities.runOnUIThread(() -> {
            loading = false;
            if (response instanceof TLRPC.TL_communities_joinRequests) {
                TLRPC.TL_communities_joinRequests res = (TLRPC.TL_communities_joinRequests) response;
                // Users and chats are stored so that fillItems can resolve the peers' titles.
                DialogFilterManager.getInstance(currentAccount).putUsers(res.users, false);
                DialogFilterManager.getInstance(currentAccount).putChats(res.chats, false);
                requests = new ArrayList<>(res.requests);
                requestIds.clear();
                unseenCount = 0;
                for (TLRPC.TL_communityJoinRequest r : requests) {
                    requestIds.add(r.peer_id);
                    if (r.unseen) {
                        unseenCount++;
                    }
                }
                requestCount = requests.size();
                loaded = true;
            } else if (error != null) {
                bulletinFactory.createSimpleBulletin(0, 0, error.text).show();
            }
            // Runs on success, on error, and when neither came, so the listener always hears that
            // the load ended.
            refresh();
        }));
    }

    /** One row for each request still pending. */
    public void fillItems(ArrayList<ListItem> items) {
        if (requests == null) {
            return;
        }
        for (TLRPC.TL_communityJoinRequest r : requests) {
            if (!requestIds.contains(r.peer_id)) {
                continue;
            }
            DialogFilterManager controller = DialogFilterManager.getInstance(currentAccount);
            // A negative peer id is a chat under the negated id (-42 looks up chat 42), a positive
            // one a user; with neither found, the raw id is the title.
            TLRPC.Chat chat = r.peer_id < 0 ? controller.getChat(-r.peer_id) : null;
            TLRPC.User user = r.peer_id > 0 ? controller.getUser(r.peer_id) : null;
            CharSequence title = chat != null ? chat.title : user != null ? org.telegram.messenger.UserObject.getUserName(user) : String.valueOf(r.peer_id);
            items.add(new ListItem(ChatRequestItem.class, title, new ChatRequestItem(r.peer_id, r.admin_id)));
        }
    }

    /** Adds (add) or declines every pending request at once; when the server agrees the list empties. */
    public void applyToAll(boolean add, boolean confirm) {
        // With nothing pending, no request is sent and the listener is not told.
        if (requestIds.isEmpty()) {
            return;
        }
        TLRPC.TL_communities_hideAllJoinRequests req = new TLRPC.TL_communities_hideAllJoinRequests();
        req.community = DialogFilterManager.getInstance(currentAccount).getInputPeer(-communityId);
        req.approved = add;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> org.telegram.messenger.AndroidUtilities.runOnUIThread(() -> {
            // On failure the ids stay, so the rows remain shown.
            if (error != null) {
                bulletinFactory.createSimpleBulletin(0, 0, error.text).show();
                return;
            }
            // Only the ids are cleared; fillItems then skips every loaded request.
            requestIds.clear();
            requestCount = 0;
            unseenCount = 0;
            refresh();
        }));
    }

    /** Tells the listener that the requests changed. */
    public void refresh() {
        if (listener != null) {
            listener.onChanged();
        }
    }
}
