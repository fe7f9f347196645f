// Stand-in for the base messenger's saved ringtones store: entries kept in the account's preferences, loaded from the server, their missing files downloaded.
package ni;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.telegram.messenger.ApplicationLoader;

public class RingtoneStore {
    /** The hash of the list last received and when it was loaded (milliseconds). */
    public static long cachedHash;
    public static long lastReload;

    public final int currentAccount;
    public final ArrayList<RingtoneEntry> entries = new ArrayList<>();
    public boolean loaded;
    public int nextOrder;
    /** Whether a load is running; complete() ends it. */
    public boolean loading;
    /** notifyLoaded calls, in order (true: the list was not modified). */
    public final ArrayList<Boolean> loadNotifications = new ArrayList<>();

    public RingtoneStore(int currentAccount) {
        this.currentAccount = currentAccount;
    }

    public SharedPreferences getPreferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("ringtones_pref_" + currentAccount, Context.MODE_PRIVATE);
    }

    public void notifyLoaded(boolean notModified) {
        loadNotifications.add(notModified);
    }

    /** Ends the load; the entries are then checked for files to download on the global queue (DispatchRunnable kind 26). */
    public void complete() {
        loading = false;
        org.telegram.messenger.Utilities.g.postRunnable(new kj.DispatchRunnable(26, this, new ArrayList<>(entries)));
    }

    private static final RingtoneStore[] instances = new RingtoneStore[org.telegram.messenger.UserConfig.MAX_ACCOUNT_COUNT];

    public static synchronized RingtoneStore getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new RingtoneStore(account);
        }
        return instances[account];
    }

    /** Loads the saved ringtones from the server; the answer is taken in on the UI thread (DispatchRunnable kind 25). */
    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        org.telegram.tgnet.tl.TL_account.getSavedRingtones req = new org.telegram.tgnet.tl.TL_account.getSavedRingtones();
        req.hash = loaded ? cachedHash : 0;
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) ->
                org.telegram.messenger.AndroidUtilities.runOnUIThread(new kj.DispatchRunnable(25, this, response)));
    }
}
