// Stand-in for a relocated copy of androidx's RecyclerView.OnScrollListener.
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
