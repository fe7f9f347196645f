// Stand-in for the base messenger's browser history screen: its list, its owner and its callbacks.
package org.telegram.ui.web;

import org.telegram.messenger.MessageObject;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.OpenListener;
import org.telegram.ui.QueryListener;

public class PremiumPlan extends BaseFragment {
    public PremiumPlan parentFragment = this;
    public final HistoryList historyList = new HistoryList();
    public QueryListener queryListener;
    public OpenListener openListener;

    /** The item the open callback receives for a message: the message itself. */
    public static Object convert(MessageObject message) {
        return message;
    }
}
