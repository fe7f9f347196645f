package business;

import java.util.ArrayList;

import app.tasks2.TaskRunnable;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

/**
 * The account's business quick replies: loaded from the server (TaskRunnable kind 26 takes the
 * answer), kept in the business_replies table (kind 25 writes one reply, the last kind all of them).
 */
public class QuickRepliesController {
    private static final QuickRepliesController[] instances = new QuickRepliesController[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    public final ArrayList<QuickReply> replies = new ArrayList<>();
    public boolean loading;
    public boolean loaded;

    public QuickRepliesController(int account) {
        currentAccount = account;
    }

    public static synchronized QuickRepliesController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new QuickRepliesController(account);
        }
        return instances[account];
    }

    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        ConnectionsManager.getInstance(currentAccount).sendRequest(new TLRPC.TL_messages_getQuickReplies(),
            (response, error) -> AndroidUtilities.runOnUIThread(new TaskRunnable(26, this, response)));
    }

    /** Adds a reply under the given shortcut name at the end of the list and stores it. */
    public QuickReply addReply(String name) {
        QuickReply reply = new QuickReply();
        int id = 1;
        for (QuickReply r : replies) {
            id = Math.max(id, r.id + 1);
        }
        reply.id = id;
        reply.name = name;
        reply.order = replies.size();
        replies.add(reply);
        new TaskRunnable(25, MessagesStorage.getInstance(currentAccount), reply).run();
        return reply;
    }

    public void saveToCache() {
        new TaskRunnable(27, this, MessagesStorage.getInstance(currentAccount)).run();
    }
}
