// Stand-in for the base messenger's saved ringtones store: entries kept in the account's preferences, loaded from the server.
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

    public void complete() {
        loading = false;
    }
}
