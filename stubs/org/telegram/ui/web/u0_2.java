// Stand-in for the base messenger's browser web view: a WebView that also knows the address it was asked to open and records each one in its page's history.
package org.telegram.ui.web;

import android.content.Context;
import android.webkit.WebView;

public class u0_2 extends WebView {
    private String openUrl;
    /** The history of the page the view is on (null: none). */
    public x1_2 history;

    public u0_2(Context context) {
        super(context);
    }

    @Override
    public void loadUrl(String url) {
        openUrl = url;
        if (history != null) {
            history.entries.add(url);
        }
        super.loadUrl(url);
    }

    public String getOpenURL() {
        return openUrl;
    }
}
