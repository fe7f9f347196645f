// Stand-in for the base messenger's link opener: hands the address to the system as a view intent.
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LinkHelper {
    private LinkHelper() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
