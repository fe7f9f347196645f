// Stand-in for the base messenger's web app view container: the page it loads and the scripts it runs.
package webapp;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class WebContainer extends FrameLayout {
    public boolean backButtonVisible;
    /** Whether the web app is expanded, and the theme parameters sent to it. */
    public boolean Q;
    public String b;
    public final ArrayList<String> scripts = new ArrayList<>();
    public int account;
    public WebViewHolder holder;
    public int themeUpdates;

    /** The page's web view; its load progress goes to the progress listener as 0..1. */
    public final android.webkit.WebView webView;
    private functions.Consumer progressListener;

    public WebContainer(Context context) {
        super(context);
        webView = new android.webkit.WebView(context);
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                if (progressListener != null) {
                    progressListener.accept(newProgress / 100f);
                }
            }
        });
        addView(webView);
    }

    public void setWebViewProgressListener(functions.Consumer listener) {
        progressListener = listener;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void setIsBackButtonVisible(boolean visible) {
        backButtonVisible = visible;
    }

    /** Takes the kept web view of a minimized web app. */
    public void O(int account, WebViewHolder holder, Object botId, Object url, Object extra) {
        this.account = account;
        this.holder = holder;
    }

    /** Runs a script in the page. */
    public void g(String script) {
        scripts.add(script);
    }

    /** Sends the theme to the page again. */
    public void z() {
        themeUpdates++;
    }
}
