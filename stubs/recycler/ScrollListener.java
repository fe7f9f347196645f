// Stand-in for the relocated list library's scroll listener.
package recycler;

public abstract class ScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
}
