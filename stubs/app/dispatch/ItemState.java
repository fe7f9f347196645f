// Stand-in for a relocated copy of androidx's RecyclerView.State: the list's item count in this layout pass.
package app.dispatch;

public class ItemState {
    public int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
