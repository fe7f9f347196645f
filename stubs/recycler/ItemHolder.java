// Stand-in for the relocated list library's view holder: a row's view and its position.
package recycler;

public class ItemHolder {
    public final android.view.View itemView;
    private final int position;

    public ItemHolder(android.view.View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
