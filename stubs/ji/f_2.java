// Stand-in for the base messenger's link opener under its short name: opens the url in a viewer.
package ji;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class f_2 {
    public static void t(Context context, String url) {
        if (url == null) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
