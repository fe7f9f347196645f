// Stand-in for the base messenger's search answer step: hands a search answer to its dialogs search list on the UI thread.
package org.telegram.ui.Components;

public class SearchResultRunnable implements Runnable {
    public final app.adapters.SearchRecentCleaner helper;
    public final int index;
    public final org.telegram.tgnet.TLObject response;
    public final String pattern;
    public final int kind;

    public SearchResultRunnable(app.adapters.SearchRecentCleaner helper, int index, org.telegram.tgnet.TLObject response, String pattern, int kind) {
        this.helper = helper;
        this.index = index;
        this.response = response;
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public void run() {
        helper.lastPattern = pattern;
        helper.lastResponse = response;
    }
}
