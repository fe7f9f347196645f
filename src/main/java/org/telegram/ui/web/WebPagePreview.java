// Stand-in for the base messenger's link preview loader: the page it loaded, its listeners and the action run once a page is there. Kept in src/main/java (not stubs/) because its action field has the type of WebActionRunnable, a first-commit file, so it must leave the build together with it.
package org.telegram.ui.web;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

public class WebPagePreview {
    public int accountId;
    public boolean loading;
    public TLRPC.WebPage webPage;
    public WebActionRunnable action;
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public int refreshCount;

    public TLRPC.WebPage getWebPage() {
        return webPage;
    }

    /** Tells the listeners the page changed. */
    public void refresh() {
        refreshCount++;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
