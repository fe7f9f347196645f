// Stand-in for the base messenger's browser address helpers.
package org.telegram.ui.web;

import android.net.Uri;

public final class y0_2 {
    private y0_2() {
    }

    /** The page's web view, when it is a layout that shows one. */
    private u0_2 webView;

    public u0_2 getWebView() {
        return webView;
    }

    /** The address as shown to a person: without the scheme. */
    public static String u(String url) {
        if (url == null) {
            return null;
        }
        String scheme = Uri.parse(url).getScheme();
        return scheme == null ? url : url.substring(scheme.length() + 1).replaceFirst("^//", "");
    }
}
