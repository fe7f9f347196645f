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

    /** The string for the resource id, nothing to fill in; the code passes null as the second argument. */
    public static String formatString(int res, Object unused) {
        return getString(res);
    }

    /** The string for the resource id with args put into its %1$s... places; the code passes null for the two middle arguments. */
    public static String formatString(int res, Object unused, Object unused2, Object... args) {
        return String.format(java.util.Locale.US, getString(res), args);
    }

    /** The string for the resource id (key is its name) with args put into its places. */
    public static String getStringWithKey(int res, String key, Object unused, Object... args) {
        String text = getString(res);
        return args == null || args.length == 0 ? text : String.format(java.util.Locale.US, text, args);
    }

    /** The plural string named key with the count, its thousands grouped by separator, put into its %1$s place. */
    public static String formatPluralWithSeparator(char separator, String key, int count) {
        String digits = String.valueOf(Math.abs(count));
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                grouped.append(separator);
            }
            grouped.append(digits.charAt(i));
        }
        String number = (count < 0 ? "-" : "") + grouped;
        android.content.Context context = ApplicationLoader.applicationContext;
        int res = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return res == 0 ? number : String.format(java.util.Locale.US, context.getString(res), number);
    }

    /** The string resource named key with the count (digits grouped by the separator) in its first place; the key itself when there is no such string. */
    public static String H(char groupSeparator, String key, int count) {
        java.text.DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols(java.util.Locale.US);
        symbols.setGroupingSeparator(groupSeparator);
        String number = new java.text.DecimalFormat("#,###", symbols).format(count);
        android.content.Context context = ApplicationLoader.applicationContext;
        int res = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return res == 0 ? key : String.format(java.util.Locale.US, context.getString(res), number);
    }

    /** The string with the arguments put into its places; the code passes null for the two middle arguments. */
    public static String Y(int res, Object unused, Object unused2, Object... args) {
        return String.format(java.util.Locale.US, getString(res), args);
    }

    private static LocaleController instance;

    public static synchronized LocaleController getInstance() {
        if (instance == null) {
            instance = new LocaleController();
        }
        return instance;
    }

    private static final String CYRILLIC = "\u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f";
    private static final String[] LATIN = {"a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m", "n", "o", "p", "r", "s", "t", "u", "f", "h", "ts", "ch", "sh", "sch", "", "i", "", "e", "yu", "ya"};

    /** The text with Russian letters written in Latin ones (lower case); other characters stay. */
    public String translit(String text, boolean onlyEnglish, boolean ru) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = Character.toLowerCase(text.charAt(i));
            int at = CYRILLIC.indexOf(c);
            out.append(at >= 0 ? LATIN[at] : String.valueOf(c));
        }
        return out.toString();
    }

    /** getString under another name. */
    public static String getText(int res) {
        return getString(res);
    }

    /** The plural string named key with the count in its place (the count alone when there is no such string). */
    public static String formatPlural(int count, String key) {
        return formatPluralWithSeparator(',', key, count);
    }
}
