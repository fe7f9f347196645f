// Stand-in for the base messenger's NotificationCenter: per-account observers of numbered events, posted on the calling thread.
package org.telegram.messenger;

import android.util.SparseArray;

import java.util.ArrayList;

public class NotificationCenter {
    // Event ids; the app's listeners compare some of them by number.
    public static final int didReceiveNewMessages = 1;
    public static final int messagesDidLoad = 14;
    public static final int messagesDeleted = 3;
    public static final int updateInterfaces = 2;
    public static final int userInfoDidLoad = 30;
    public static final int chatInfoDidLoad = 67;
    public static final int messagePlayingProgressDidChanged = 148;
    public static final int messagePlayingDidReset = 150;
    public static final int messagePlayingPlayStateChanged = 152;
    public static final int dialogsNeedReload = 4;
    public static final int dialogFiltersUpdated = 68;
    public static final int userEmojiStatusUpdated = 5;
    public static final int replaceMessagesObjects = 49;

    /** The observer interface (bt under its short name). */
    public interface NotificationCenterDelegate extends bt {
    }

    private static final NotificationCenter[] instances = new NotificationCenter[UserConfig.MAX_ACCOUNT_COUNT];

    private final int currentAccount;
    private final SparseArray<ArrayList<bt>> observers = new SparseArray<>();

    private NotificationCenter(int account) {
        currentAccount = account;
    }

    public static synchronized NotificationCenter getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new NotificationCenter(account);
        }
        return instances[account];
    }

    public synchronized void addObserver(bt observer, int id) {
        ArrayList<bt> list = observers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(id, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void removeObserver(bt observer, int id) {
        ArrayList<bt> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void postNotificationName(int id, Object... args) {
        ArrayList<bt> list;
        synchronized (this) {
            ArrayList<bt> current = observers.get(id);
            list = current == null ? new ArrayList<>() : new ArrayList<>(current);
        }
        for (bt observer : list) {
            observer.didReceivedNotification(id, currentAccount, args);
        }
    }

    private static NotificationCenter globalInstance;

    /** The notification center of events that belong to no account. */
    public static synchronized NotificationCenter getGlobalInstance() {
        if (globalInstance == null) {
            globalInstance = new NotificationCenter(-1);
        }
        return globalInstance;
    }

    /** postNotificationName under another name. */
    public void postNotification(int id, Object... args) {
        postNotificationName(id, args);
    }

    /** A peer's QR screen theme changed: args are the peer id (Long) and the new ShareTheme. */
    public static final int SHARE_THEME_UPDATED = 1001;

    private final java.util.HashSet<Integer> loadingIds = new java.util.HashSet<>();
    private int lastLoadingId;

    /** Marks a heavy operation (an animation) as running; the id ends it in cancelRequest. */
    public synchronized int startLoading(Object owner, int type, boolean showDialog) {
        int id = ++lastLoadingId;
        loadingIds.add(id);
        return id;
    }

    /** Ends the operation that startLoading gave the id for. */
    public synchronized void cancelRequest(int id) {
        loadingIds.remove(id);
    }

    /** Whether an operation started by startLoading is still running. */
    public synchronized boolean isLoading() {
        return !loadingIds.isEmpty();
    }
}
