// Stand-in for the base messenger's history list: refresh rebuilds its items.
package org.telegram.ui.web;

public class HistoryList {
    public Runnable onRefresh;

    public void refresh(boolean animated) {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
