// Stand-in for the base messenger's in-chat message search view: a list of found messages over a chat; search(...) keeps the query.
package org.telegram.ui;

import android.widget.LinearLayout;

public class ChatPreviewContainer extends HeaderPreviewView {
    public final org.telegram.ui.ActionBar.BaseFragment fragment;
    public final LinearLayout listView;
    public Object chatPreviewDelegate;
    public Object uiCallback;
    public String query;
    public long dialogId;

    public ChatPreviewContainer(org.telegram.ui.ActionBar.BaseFragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
        listView = new LinearLayout(getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        addView(listView);
    }

    public void setChatPreviewDelegate(Object delegate) {
        chatPreviewDelegate = delegate;
    }

    public void setUiCallback(Object callback) {
        uiCallback = callback;
    }

    /** Searches the messages of the dialog for the query (the stand-in keeps the query; no messages are searched). */
    public void search(long userId, long dialogId, long topicId, long mergeDialogId, Object filter, boolean fromSavedMessages, String query, boolean clear) {
        this.dialogId = dialogId;
        this.query = query;
    }
}
