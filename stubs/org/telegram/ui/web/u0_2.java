// Stand-in for the base messenger's browser web view: a WebView that also knows the address it was asked to open.
package org.telegram.ui.web;

import android.content.Context;
import android.webkit.WebView;

public class u0_2 extends WebView {
    private String openUrl;

    public u0_2(Context context) {
        super(context);
    }

    @Override
    public void loadUrl(String url) {
        openUrl = url;
        super.loadUrl(url);
    }

    public String getOpenURL() {
        return openUrl;
    }
}
