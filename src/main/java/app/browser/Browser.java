package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens links outside the app. */
public final class Browser {
    private Browser() {
    }

    /** Opens the url in the system's viewer; a null or empty url opens nothing. */
    public static void openUrl(Context context, String url, boolean allowCustom) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            org.telegram.messenger.Log2.error(e);
        }
    }

    public static void open(Context context, String url) {
        openUrl(context, url, true);
    }
}
