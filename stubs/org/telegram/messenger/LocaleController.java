// Stand-in for the base messenger's LocaleController (strings and formatting); gd_2 is the same class under its short name.
package org.telegram.messenger;

public class LocaleController {
    /** Whether the interface language runs right to left. */
    public static boolean isRTL;

    /** getString under its short name. */
    public static String M0(int res, Object unused) {
        return getString(res);
    }
    /** The application's string for the resource id. */
    public static String getString(int res) {
        return ApplicationLoader.applicationContext.getString(res);
    }

    /** The application's string for the resource id; the code always passes null as the second argument. */
    public static String getString(int res, Object unused) {
        return getString(res);
    }

    /** The string for the resource with the count put into its %d (or %1$d) place; the code passes null for the two middle arguments. */
    public static String formatPluralString(int res, Object unused, Object unused2, int count) {
        return String.format(java.util.Locale.US, getString(res), count);
    }

    /** The user's last-seen text; isOnline[0] tells whether the user is online now. */
    public static String formatUserStatus(int account, org.telegram.tgnet.TLRPC.User user, boolean[] isOnline, boolean[] madeShorter) {
        int now = org.telegram.tgnet.ConnectionsManager.getInstance(account).getCurrentTime();
        org.telegram.tgnet.TLRPC.UserStatus status = user == null ? null : user.status;
        boolean online = status instanceof org.telegram.tgnet.TLRPC.TL_userStatusOnline && status.expires > now;
        if (isOnline != null && isOnline.length > 0) {
            isOnline[0] = online;
        }
        if (online) {
            return "online";
        }
        if (status instanceof org.telegram.tgnet.TLRPC.TL_userStatusOffline) {
            return "last seen " + java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)
                    .format(new java.util.Date(((org.telegram.tgnet.TLRPC.TL_userStatusOffline) status).was_online * 1000L));
        }
        return status instanceof org.telegram.tgnet.TLRPC.TL_userStatusRecently ? "last seen recently" : "last seen a long time ago";
    }
}
