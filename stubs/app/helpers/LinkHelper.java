// Stand-in for the base messenger's link opener: hands the address to the app's browser.BrowserLauncher.
package app.helpers;

import android.content.Context;

public final class LinkHelper {
    private LinkHelper() {
    }

    public static void openUrl(Context context, String url) {
        browser.BrowserLauncher.openUrl(context, url);
    }
}
