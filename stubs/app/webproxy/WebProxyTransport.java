// Stand-in for the base messenger's web proxy transport: the WebView bridge, its request, and its one retry.
package app.webproxy;

import android.webkit.WebView;
import app.web.DownloadRequest;

public class WebProxyTransport {
    public final Object lock = new Object();
    public boolean stopped;
    public boolean cancelled;
    public boolean retried;
    public WebView webView;
    public DownloadRequest request;
    public int bridgeAttempts;

    public void stopTransport() {
        synchronized (lock) {
            stopped = true;
            webView = null;
            request = null;
        }
    }

    /** Installs the bridge again. */
    public void retryBridge() {
        bridgeAttempts++;
    }
}
