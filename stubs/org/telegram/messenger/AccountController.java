// Stand-in: the base messenger's UserConfig under another name; UserConfig creates its per-account instances (a20) as this class, so all names share one state.
package org.telegram.messenger;

public class AccountController extends UserConfig {
    /** getInstance under the name the participants filter uses. */
    public static AccountController forAccount(int account) {
        return getInstance(account);
    }

    /** The account's own user id. */
    public long selfId() {
        return getClientUserId();
    }


    /** Whether the calls tab is shown in the main tabs. */
    public boolean showCallsTab;

    /** The signed-in user's id as the message readers pass it. */
    public long config;

    protected AccountController(int account) {
        super(account);
        android.content.Context context = ApplicationLoader.applicationContext;
        if (context != null) {
            showCallsTab = config(context).getBoolean("showCallsTab", false);
        }
    }

    private android.content.SharedPreferences config(android.content.Context context) {
        return context.getSharedPreferences("userconfig" + currentAccount, android.content.Context.MODE_PRIVATE);
    }

    /** Stores the account's settings. */
    public void saveConfig(boolean withFile) {
        android.content.Context context = ApplicationLoader.applicationContext;
        if (context != null) {
            config(context).edit().putBoolean("showCallsTab", showCallsTab).apply();
        }
    }

    public static AccountController getInstance(int account) {
        return a20.i(account);
    }

    public boolean isActivated() {
        return isClientActivated();
    }

    public long getUserId() {
        return clientUserId;
    }
}
