// Stand-in for the base messenger's embedded web video player (short name oe0): a web view that runs the player's script commands.
package org.telegram.ui.Components;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class oe0 extends FrameLayout {
    public final WebView webView;

    public oe0(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    /** Runs a script command in the player page. */
    public void h(String script) {
        webView.evaluateJavascript(script, null);
    }
}
