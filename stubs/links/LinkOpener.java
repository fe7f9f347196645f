// Stand-in for the base messenger's link opener: hands a link to whatever app on the device views it.
package links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LinkOpener {
    private LinkOpener() {
    }

    public static void openUrl(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // No app on the device views this link.
        }
    }

    /** openUrl under another name. */
    public static void open(Context context, String url) {
        openUrl(context, url);
    }
}
