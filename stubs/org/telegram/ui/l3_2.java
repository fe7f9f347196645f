// Stand-in for the base messenger's browser page: a web view or an article, its state and history.
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;
import org.telegram.ui.web.u0_2;
import org.telegram.ui.web.x1_2;

public class l3_2 extends FrameLayout {
    public final h4_2.Lists c = new h4_2.Lists();
    /** The web view's container (null for an article). */
    public FrameLayout f;
    public final x1_2 H = new x1_2();
    private u0_2 webView;

    public l3_2(Context context) {
        super(context);
    }

    public void setWebView(u0_2 webView) {
        this.webView = webView;
        webView.history = H;
        if (f == null) {
            f = new FrameLayout(getContext());
            addView(f);
        }
        f.removeAllViews();
        f.addView(webView);
    }

    public u0_2 getWebView() {
        return webView;
    }

    /** Whether the page is a web view. */
    public boolean f() {
        return webView != null;
    }

    /** Whether the page is an article. */
    public boolean c() {
        return webView == null;
    }
}
