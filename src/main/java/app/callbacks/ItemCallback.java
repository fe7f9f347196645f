package app.callbacks;

import app.items.ChatRequestItem;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ChatActivity;

/** What the invite-only sheet's button does for a request; kind 9: opens a chat with the person who sent it. */
public final class ItemCallback implements Runnable {
    public final int kind;
    public final BaseFragment fragment;
    public final ChatRequestItem item;

    public ItemCallback(int kind, BaseFragment fragment, ChatRequestItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void run() {
        fragment.presentFragment(ChatActivity.of(item.adminId));
    }
}
