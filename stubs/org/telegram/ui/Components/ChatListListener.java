// Stand-in for the base messenger's list scroll listener (a kind-switch): the owner it serves.
package org.telegram.ui.Components;

public class ChatListListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public ChatListListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
