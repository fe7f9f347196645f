// Stand-in for the base messenger's list scroll listener of a screen (by kind); the screens here need no scroll reaction.
package org.telegram.ui.Components;

import androidx.recyclerview.widget.RecyclerView;

public class ListScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public ListScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
