// Stand-in for the base messenger's bot web view container and its JavaScript bridge proxy.
package org.telegram.ui.web;

public class BotWebViewContainer {
    /** The bridge the page talks through; webView is the screen it reports to. */
    public static class BotWebViewProxy {
        public WebFragment webView;
    }
}
