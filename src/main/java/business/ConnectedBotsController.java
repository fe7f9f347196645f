package business;

import app.tasks2.TaskRunnable;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.tl.TL_account;

/** The business bots connected to the account, loaded from the server (TaskRunnable kind 21 takes the answer). */
public class ConnectedBotsController {
    private static final ConnectedBotsController[] instances = new ConnectedBotsController[UserConfig.MAX_ACCOUNT_COUNT];
    /** The notification posted once the connected bots were loaded. */
    public static final int botsUpdated = 122;

    public final int currentAccount;
    public TL_account.connectedBots connectedBots;
    public boolean loading;
    public boolean loaded;
    public long lastUpdated;
    /** A reload was asked while a load was running: it is done once that load's answer was handled. */
    public boolean reloadAsked;

    public ConnectedBotsController(int account) {
        currentAccount = account;
    }

    public static synchronized ConnectedBotsController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new ConnectedBotsController(account);
        }
        return instances[account];
    }

    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        ConnectionsManager.getInstance(currentAccount).sendRequest(new TL_account.getConnectedBots(),
            (response, error) -> AndroidUtilities.runOnUIThread(new TaskRunnable(21, this, response)));
    }

    public void reload() {
        loaded = false;
        reloadAsked = loading;
        load();
    }

    public void notifyUpdate() {
        NotificationCenter.getInstance(currentAccount).postNotificationName(botsUpdated);
        if (reloadAsked) {
            reloadAsked = false;
            reload();
        }
    }
}
